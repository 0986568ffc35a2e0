/*
 * Drives ModuleManager on one TestMain shared by the class, whose folder is seeded with an
 * off_config.json that sets enabled to false. Tests may disable or reconfigure SampleModule, so
 * enableSampleAgain re-enables it with a default config after each one; no test may rely on
 * running in a given order. The checks cover what enabling and disabling do to auto-wired objects
 * and commands, and reloading from a given config, from a dump sent through JSON, and from the
 * files on disk.
 */
package com.melroza.kingdoms.test;

import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.dto.ConfigData;
import com.melroza.kingdoms.common.dto.DumpedModuleConfig;
import com.melroza.kingdoms.common.enums.RegisteredModules;
import com.melroza.kingdoms.common.manager.ModuleManager;
import com.melroza.kingdoms.common.module.ModuleDisableException;
import com.melroza.kingdoms.test.TestModules.OffModule;
import com.melroza.kingdoms.test.TestModules.SampleCommand;
import com.melroza.kingdoms.test.TestModules.SampleConfig;
import com.melroza.kingdoms.test.TestModules.SampleModule;
import com.melroza.kingdoms.test.TestModules.SampleSelfAutoWire;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModuleTest {

    private static TestMain main;
    private static ModuleManager modules;
    private static SampleModule sample;

    @BeforeAll
    static void start() throws ModuleDisableException {
        // The file has to exist before start, because TestMain makes module configs come from disk
        // during startup.
        main = TestMain.start(folder -> TestMain.write(folder.resolve("module/off_config.json"), "{\"enabled\":false}"));
        modules = main.getModuleManager();
        // Kept across tests; reload and re-enable are expected to reuse this same instance, since
        // later tests read its config without fetching it again.
        sample = modules.getModule(SampleModule.class);
    }

    @AfterEach
    void enableSampleAgain() {
        // Runs after every test, so a test that disabled the module or gave it a disabled config
        // leaves the next one enabled with default values.
        modules.enableModule(SampleModule.class, new SampleConfig());
    }

    /**
     * Builds a config with the two fields the reload tests change.
     */
    private static SampleConfig config(String greeting, boolean enabled) {
        SampleConfig config = new SampleConfig();
        config.greeting = greeting;
        config.enabled = enabled;
        return config;
    }

    @Test
    void aConfigWithEnabledFalseLeavesItsModuleOffAndAnEntryWithNoLoadableClassThrows() {
        assertThrows(ModuleDisableException.class, () -> modules.getModule(OffModule.class));
        // An enum entry whose module class cannot be loaded here is expected to throw the same
        // exception as a disabled module.
        assertThrows(ModuleDisableException.class, () -> modules.getModule(RegisteredModules.KINGDOMS));
    }

    @Test
    void autoWiresAndCommandsAreEnabledAndDisabledWithTheirModule() {
        assertTrue(sample.listener.enabled);
        assertTrue(SampleSelfAutoWire.enabled);
        assertTrue(main.getCommandManager().getCommandClasses().contains(SampleCommand.class));
        // An auto-wire's getModule gives its owning module while the module is enabled and null
        // after it is disabled.
        assertSame(sample, sample.listener.getModule());

        modules.disableModule(SampleModule.class);

        assertFalse(sample.listener.enabled);
        assertFalse(SampleSelfAutoWire.enabled);
        assertFalse(main.getCommandManager().getCommandClasses().contains(SampleCommand.class));
        assertThrows(ModuleDisableException.class, () -> modules.getModule(SampleModule.class));
        assertNull(sample.listener.getModule());
    }

    @Test
    void reloadAppliesTheNewConfigAndADisabledOneTurnsTheModuleOff() {
        modules.reloadModule(SampleModule.class, config("reloaded", true));
        assertEquals("reloaded", sample.getConfig().greeting);

        // Passing a config with enabled false to reload turns the module off rather than only
        // storing the config.
        modules.reloadModule(SampleModule.class, config("off", false));
        assertFalse(sample.isEnabled());
    }

    @Test
    void dumpedConfigsComeBackAsTheirConcreteClassAndReloadTheModules() {
        modules.reloadModule(SampleModule.class, config("dumped", true));
        List<DumpedModuleConfig> dump = modules.dumpConfigsStringMap();
        // Exactly one dump entry lists SampleModule, so getModuleConfig has a single config to
        // return.
        assertEquals(1, dump.stream().filter(entry -> entry.moduleClassNames.contains(SampleModule.class.getName())).count());
        ConfigData sent = new ConfigData(main.getConfig(), main.getLang(), dump);
        // After the JSON round trip, getModuleConfig must give back a real SampleConfig; the typed
        // assignment below fails with a cast error otherwise.
        ConfigData received = CommonMain.fromJson(CommonMain.toJson(sent), ConfigData.class);

        SampleConfig config = received.getModuleConfig(SampleModule.class);
        assertEquals("dumped", config.greeting);

        // Setting a different local greeting first shows that reloadModules(received) applies the
        // dumped value.
        modules.reloadModule(SampleModule.class, config("local", true));
        modules.reloadModules(received);
        assertEquals("dumped", sample.getConfig().greeting);
        // Reloading from the dump must not turn OffModule on.
        assertThrows(ModuleDisableException.class, () -> modules.getModule(OffModule.class));
    }

    @Test
    void reloadFromDiskPicksUpEditedFiles() {
        // Only greeting is written; reloadModules with no argument is expected to read the edited
        // module file again.
        TestMain.write(main.getFolder().resolve("module/sample_config.json"), "{\"greeting\":\"edited\"}");
        modules.reloadModules();
        assertEquals("edited", sample.getConfig().greeting);

        // 5 differs from the 10000 written at start, so the assertion shows config.json was read
        // again.
        TestMain.write(main.getFolder().resolve("config.json"), "{\"debug\":true,\"redisDebug\":false,\"heartbeatInterval\":5}");
        main.reloadConfigs();
        assertEquals(5, main.getConfig().heartbeatInterval);
    }

}
