/*
 * Base for pluggable modules: the constructor fills every @AutoWire field with a fresh instance,
 * and enable, disable and reload switch those instances and the module's @ModuleCommand classes on
 * and off together. enable stores the config, enables each auto-wired instance in list order, then
 * registers commands; disable undoes both. The enabled flag makes repeated enable or disable calls
 * do nothing.
 */
package com.melroza.kingdoms.common.module;

import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.annotation.AutoWire;
import com.melroza.kingdoms.common.annotation.ModuleCommand;
import com.melroza.kingdoms.common.files.module.ModuleConfig;

import dev.lightdream.commandmanager.common.command.ICommonCommand;
import dev.lightdream.logger.Debugger;
import dev.lightdream.logger.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseModule<Config extends ModuleConfig> {

    private final com.melroza.kingdoms.common.annotation.Module moduleAnnotation;
    /**
     * Instances created in the constructor, in the order their fields were found; enable and
     * disable walk this list.
     */
    private final List<IAutoWire<?>> autoWireFields;
    private final List<Class<? extends ICommonCommand>> commands;
    /**
     * Null until the first successful handleEnable; a later enable with a disabled config keeps
     * the previous value.
     */
    private Config config;
    private boolean enabled;

    public BaseModule() {
        this.autoWireFields = new ArrayList<>();
        this.commands = new ArrayList<>();
        this.enabled = false;
        this.moduleAnnotation = getClass().getAnnotation(com.melroza.kingdoms.common.annotation.Module.class);

        // Runs inside the BaseModule constructor, so auto-wired fields are set before the subclass
        // constructor body runs.
        setAutoWireFields();
    }

    /**
     * Example: name "Migrate" and version "2" give "Module Migrate v2"; with the debugger on,
     * authors "a" and "b" append " by [a, b]".
     */
    public static String getFullModuleName(com.melroza.kingdoms.common.annotation.Module module) {
        String fullName = "Module " + module.name() + " v" + module.version();
        if (Debugger.isEnabled()) {
            fullName += " by " + Arrays.toString(module.authors());
        }
        return fullName;
    }

    private void registerCommands() {
        // Keeps only ICommonCommand classes whose module() equals this exact class, so a command
        // bound to a parent module class is not picked up by a subclass.
        for (Class<?> clazz : CommonMain.getInstance().getReflections().getTypesAnnotatedWith(ModuleCommand.class)) {
            ModuleCommand moduleCommand = clazz.getAnnotation(ModuleCommand.class);
            if (!ICommonCommand.class.isAssignableFrom(clazz))
                continue;
            Class<? extends ICommonCommand> commonCommandClass = (Class<? extends ICommonCommand>) clazz;
            if (!this.getClass().equals(moduleCommand.module()))
                continue;
            // Recorded once so that handleDisable can unregister the same classes.
            if (!commands.contains(commonCommandClass))
                commands.add(commonCommandClass);
            // Registration runs on every enable, including after a reload, while the list above
            // gains each class only once.
            CommonMain.getInstance().getCommandManager().registerCommand(commonCommandClass);
        }
    }

    public List<Field> getFields() {

        List<Field> fields = new ArrayList<>();

        Class<?> clazz = getClass();

        // Example: for Foo extends BaseModule, Foo's superclass passes, so Foo's fields are added;
        // then Object fails, so BaseModule's own fields are never collected.
        while (BaseModule.class.isAssignableFrom(clazz.getSuperclass())) {
            fields.addAll(List.of(clazz.getDeclaredFields()));
            clazz = clazz.getSuperclass();
        }

        return fields;
    }

    private void setAutoWireFields() {
        for (Field field : getFields()) {
            field.setAccessible(true);

            if (!field.isAnnotationPresent(AutoWire.class))
                continue;

            Class<?> clazz = field.getType();

            if (!IAutoWire.class.isAssignableFrom(clazz)) {
                Logger.warn("Class " + clazz.getName() + " is annotated as @AutoWire but does not extends IAutoWire");
                continue;
            }

            Class<? extends IAutoWire> iAutoWireClass = (Class<? extends IAutoWire>) field.getType();

            try {
                // Needs a public no-argument constructor; any failure is logged, the field stays
                // unset, and the loop moves on to the next field.
                IAutoWire object = iAutoWireClass.getConstructor().newInstance();

                Debugger.log("Setting AutoWire instance to " + this.getClass().getName() + "#" + field.getName());

                autoWireFields.add(object);

                field.set(this, object);
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                Logger.error("Field " + field.getName() + " in class " + this.getClass().getName() + " is annotated with @AutoWire but its types does not support being autowired");
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void enable(Config config) {

        if (enabled)
            return;

        Logger.log("");

        // A disabled config leaves the module off without storing the config, running handleEnable
        // or touching the flag.
        if (!config.enabled) {
            Logger.warn(getFullModuleName() + " is disabled");
            return;
        }

        Logger.good(getFullModuleName() + " is being enabled.");
        // Set before handleEnable and reset if it throws, after undoing what it did. The exception is
        // printed, not rethrown.
        enabled = true;

        try {
            handleEnable(config);
            Logger.good(getFullModuleName() + " has been enabled.");
        } catch (Exception e) {
            e.printStackTrace();
            handleDisable();
            enabled = false;
        }

        Logger.log("");

    }

    private void handleEnable(Config config) {
        // Stored before any auto-wired instance is enabled, so getConfig already returns the new
        // config while they run.
        this.config = config;

        autoWireFields.forEach(autoWireField -> {
            Debugger.log("Enabling AutoWire filed " + this.getClass().getName() + "#" + autoWireField.getClass().getSimpleName());
            autoWireField.enable();
        });

        // Commands come last, so an exception from an auto-wired instance stops before any command
        // is registered in this attempt.
        registerCommands();
    }

    private void handleDisable() {
        autoWireFields.forEach(autoWireField -> {
            Debugger.log("Disabling AutoWire filed " + this.getClass().getName() + "#" + autoWireField.getClass().getSimpleName());
            autoWireField.disable();
        });

        commands.forEach(commandClass -> CommonMain.getInstance().getCommandManager().unregisterCommand(commandClass));
    }

    public void disable() {

        if (!enabled)
            return;

        Logger.log("");
        Logger.warn(getFullModuleName() + " is being disabled.");

        handleDisable();

        enabled = false;

        Logger.warn(getFullModuleName() + " has been disabled.");
        Logger.log("");

    }

    public void reload(Config config) {
        // If the new config is disabled, the module ends up off and getConfig still returns the
        // old config.
        disable();
        enable(config);
    }

    public String getFullModuleName() {
        return getFullModuleName(moduleAnnotation);
    }

    public abstract Class<Config> getConfigClass();

    public Config getConfig() {
        return config;
    }

}
