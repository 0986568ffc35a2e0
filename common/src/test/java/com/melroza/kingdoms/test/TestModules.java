/*
 * Declares the modules, configs and auto-wired objects that the module scan finds for the tests.
 * SampleModule has a field-injected Redis listener, a self-registering auto-wire and a command
 * attached. The listener and the auto-wire each keep an enabled flag that tests read. OffModule
 * has nothing attached and is meant to be kept off by its config file. Each config passes its
 * module's class name to ModuleConfig.
 */
package com.melroza.kingdoms.test;

import com.melroza.kingdoms.common.annotation.AutoWire;
import com.melroza.kingdoms.common.annotation.Module;
import com.melroza.kingdoms.common.annotation.ModuleCommand;
import com.melroza.kingdoms.common.annotation.SelfAutoWire;
import com.melroza.kingdoms.common.files.module.ModuleConfig;
import com.melroza.kingdoms.common.module.BaseModule;
import com.melroza.kingdoms.common.module.IAutoWire;
import com.melroza.kingdoms.common.module.RedisListenerAutoWire;
import com.melroza.kingdoms.common.redis.event.E2SEvent;
import dev.lightdream.commandmanager.common.command.ICommonCommand;
import dev.lightdream.filemanager.Saveable;
import dev.lightdream.redismanager.annotation.RedisEventHandler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Modules that the scan finds in the test tree.
 */
public class TestModules {

    @Module(name = "Sample", authors = {"tests"}, version = "1.0")
    public static class SampleModule extends BaseModule<SampleConfig> {
        // Filled in by the module manager; ModuleTest reads this same instance after disable and
        // after re-enable.
        @AutoWire
        public SampleListener listener;

        @Override
        public Class<SampleConfig> getConfigClass() {
            return SampleConfig.class;
        }
    }

    /**
     * Saved under module/ as sample_config.json, the file the tests seed and edit.
     */
    @Saveable(directory = "module")
    public static class SampleConfig extends ModuleConfig {
        /**
         * Used when nothing else sets it; the reload tests replace it.
         */
        public String greeting = "hello";

        public SampleConfig() {
            super(SampleModule.class.getName());
        }
    }

    /**
     * Hears every E2SEvent sent to this instance while its module is enabled.
     */
    public static class SampleListener implements RedisListenerAutoWire<SampleModule> {
        /**
         * Unbounded queue, filled on the Redis thread and drained by tests with timed polls.
         */
        public final BlockingQueue<E2SEvent> received = new LinkedBlockingQueue<>();
        public boolean enabled;

        @RedisEventHandler
        public void onEvent(E2SEvent event) {
            received.add(event);
        }

        @Override
        public void enable() {
            // Calls the interface default before setting the flag, so the flag reports true only
            // once registration has run; disable follows the same order.
            RedisListenerAutoWire.super.enable();
            enabled = true;
        }

        @Override
        public void disable() {
            RedisListenerAutoWire.super.disable();
            enabled = false;
        }

        @Override
        public Class<SampleModule> getModuleClass() {
            return SampleModule.class;
        }
    }

    @SelfAutoWire(module = SampleModule.class)
    public static class SampleSelfAutoWire implements IAutoWire<SampleModule> {
        /**
         * Static because the framework creates the instance and tests have no reference to it;
         * volatile because enable and disable may run on other threads.
         */
        public static volatile boolean enabled;

        @Override
        public void enable() {
            enabled = true;
        }

        @Override
        public void disable() {
            enabled = false;
        }

        @Override
        public Class<SampleModule> getModuleClass() {
            return SampleModule.class;
        }
    }

    /**
     * Has no body; it only has to be listed with its module and removed with it.
     */
    @ModuleCommand(module = SampleModule.class)
    public static class SampleCommand implements ICommonCommand {
    }

    @Module(name = "Off", authors = {"tests"}, version = "1.0")
    public static class OffModule extends BaseModule<OffConfig> {
        @Override
        public Class<OffConfig> getConfigClass() {
            return OffConfig.class;
        }
    }

    /**
     * Its file is module/off_config.json, which ModuleTest writes with enabled false before start.
     */
    @Saveable(directory = "module")
    public static class OffConfig extends ModuleConfig {
        public OffConfig() {
            super(OffModule.class.getName());
        }
    }

}
