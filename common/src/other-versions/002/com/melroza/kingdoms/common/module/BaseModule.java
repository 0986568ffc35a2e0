/*
 * Base class for plugin modules. When a module is constructed, it reads its @Module annotation and
 * uses reflection to create components: one for each @AutoWire field and one for each
 * @SelfAutoWire class that names this exact module class. enable stores the config, enables every
 * component and registers the module's @ModuleCommand classes. disable undoes both, and the
 * enabled flag turns repeated calls into no-ops. Construction needs CommonMain's instance and its
 * reflections to be ready, and enable or reload must be called before getConfig returns anything.
 */
package com.melroza.kingdoms.common.module;

import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.annotation.AutoWire;
import com.melroza.kingdoms.common.annotation.Module;
import com.melroza.kingdoms.common.annotation.ModuleCommand;
import com.melroza.kingdoms.common.annotation.SelfAutoWire;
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

    /**
     * Holds the components from both passes of setAutoWireFields in discovery order. enable and
     * disable walk it in that order.
     */
    private final List<IAutoWire<?>> autoWireFields = new ArrayList<>();
    /**
     * Never cleared, so disable can unregister every class recorded by earlier enables. The
     * contains check stops reloads from adding duplicates.
     */
    private final List<Class<? extends ICommonCommand>> commands = new ArrayList<>();

    private final Module moduleAnnotation;
    private boolean enabled;

    private Config config;

    public BaseModule() {
        this.moduleAnnotation = this.getClass().getAnnotation(Module.class);
        // This runs inside the superclass constructor, before any subclass field initializers. An
        // explicit initializer on a subclass @AutoWire field would then replace the injected
        // instance.
        setAutoWireFields();
    }

    /**
     * For example, name "Core" and version "1.0" give "Module Core v1.0". When the debugger is on,
     * " by [author, ...]" is added.
     */
    public static String getFullModuleName(Module m) {
        String fullName = "Module " + m.name() + " v" + m.version();
        if (Debugger.isEnabled()) {
            fullName += " by " + Arrays.toString(m.authors());
        }
        return fullName;
    }

    private void registerCommands() {
        // Scans every @ModuleCommand type. It skips classes that are not ICommonCommand and
        // classes whose module() is not exactly this runtime class, so a command tied to a parent
        // module class is not picked up by a subclass.
        for (Class<?> clazz : CommonMain.getInstance().getReflections().getTypesAnnotatedWith(ModuleCommand.class)) {
            ModuleCommand moduleCommand = clazz.getAnnotation(ModuleCommand.class);
            if (!ICommonCommand.class.isAssignableFrom(clazz)) {
                continue;
            }

            // The cast cannot fail because isAssignableFrom was checked just above.
            Class<? extends ICommonCommand> commonCommandClass = (Class<? extends ICommonCommand>) clazz;

            if (!getClass().equals(moduleCommand.module())) {
                continue;
            }

            if (!commands.contains(commonCommandClass)) {
                commands.add(commonCommandClass);
            }
            // The command is registered again on every enable, even when it is already recorded.
            CommonMain.getInstance().getCommandManager().registerCommand(commonCommandClass);
        }
    }

    /**
     * Collects declared fields from the runtime class upward and stops before BaseModule. For C
     * extends B extends BaseModule, this gives C's and B's fields but not BaseModule's own.
     */
    public List<Field> getFields() {
        List<Field> fields = new ArrayList<>();
        Class<?> clazz = getClass();

        while (BaseModule.class.isAssignableFrom(clazz.getSuperclass())) {
            fields.addAll(List.of(clazz.getDeclaredFields()));
            clazz = clazz.getSuperclass();
        }

        return fields;
    }

    private void setAutoWireFields() {
        for (Field field : getFields()) {
            // Every field is made accessible, including those without the annotation.
            field.setAccessible(true);
            if (!field.isAnnotationPresent(AutoWire.class)) {
                continue;
            }

            Class<?> clazz = field.getType();
            if (!IAutoWire.class.isAssignableFrom(clazz)) {
                Logger.warn("Class " + clazz.getName() + " is annotated as @AutoWire but does not extends IAutoWire");
                continue;
            }

            Class<? extends IAutoWire> iAutoWireClass = (Class<? extends IAutoWire>) field.getType();
            try {
                // getConstructor finds only a public no-argument constructor. If there is none,
                // the error is logged and the field is left at its default.
                IAutoWire object = iAutoWireClass.getConstructor().newInstance();
                autoWireFields.add(object);
                field.set(this, object);
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException |
                     NoSuchMethodException e) {
                Logger.error("Field " + field.getName() + " in class " + getClass().getName() + " is annotated with @AutoWire but its types does not support being autowired");
            }
        }


        // Second pass: classes marking themselves for this module get an instance in the component
        // list but are not assigned to any field.
        for (Class<?> clazz : CommonMain.getInstance().getReflections().getTypesAnnotatedWith(SelfAutoWire.class)) {
            SelfAutoWire selfAutoWire = clazz.getAnnotation(SelfAutoWire.class);

            if (!selfAutoWire.module().equals(getClass())) {
                continue;
            }

            // Compares exact classes, so a field holding a subclass instance does not count as
            // already wired. Because the field pass runs first, field injection takes precedence.
            boolean found = false;
            for (IAutoWire<?> autoWireField : autoWireFields) {
                if (autoWireField.getClass().equals(clazz)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                Logger.warn("Class " + clazz.getName() + " is annotated as @SelfAutoWire but is already being autowired");
                continue;
            }

            if (!IAutoWire.class.isAssignableFrom(clazz)) {
                Logger.warn("Class " + clazz.getName() + " is annotated as @AutoWire but does not extends IAutoWire");
                continue;
            }

            Class<? extends IAutoWire> iAutoWireClass = (Class<? extends IAutoWire>) clazz;
            try {
                IAutoWire object = iAutoWireClass.getConstructor().newInstance();
                autoWireFields.add(object);
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException |
                     NoSuchMethodException e) {
                Logger.error("Class " + clazz.getName() + " is annotated with @SelfAutoWire but its types does not support being autowired");
            }
        }

    }


    public boolean isEnabled() {
        return enabled;
    }

    public void enable(Config config) {
        if (enabled) {
            return;
        }

        Logger.log("");

        // A disabled config returns here before handleEnable, so the config is not stored and
        // getConfig keeps its previous value.
        if (!config.enabled) {
            Logger.warn(getFullModuleName() + " is disabled");
            return;
        }

        Logger.good(getFullModuleName() + " is being enabled.");

        // The flag is set before handleEnable. An exception is printed, not rethrown, undoes what
        // handleEnable did and leaves the flag false.
        this.enabled = true;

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
        // Stored before the components are enabled, so getConfig already returns the new config
        // while their enable runs.
        this.config = config;

        autoWireFields.forEach(IAutoWire::enable);
        // Commands are registered only after every component has been enabled.
        registerCommands();
    }

    private void handleDisable() {
        autoWireFields.forEach(IAutoWire::disable);
        commands.forEach(commandClass -> CommonMain.getInstance().getCommandManager().unregisterCommand(commandClass));
    }

    /**
     * Does nothing unless the module is enabled. The stored config is kept after disabling.
     */
    public void disable() {
        if (!enabled) {
            return;
        }
        Logger.log("");
        Logger.warn(getFullModuleName() + " is being disabled.");
        handleDisable();
        this.enabled = false;
        Logger.warn(getFullModuleName() + " has been disabled.");
        Logger.log("");
    }

    /**
     * If the new config has enabled set to false, the module ends up disabled and getConfig still
     * returns the old config.
     */
    public void reload(Config config) {
        disable();
        enable(config);
    }

    public String getFullModuleName() {
        return getFullModuleName(moduleAnnotation);
    }

    public abstract Class<Config> getConfigClass();

    /**
     * Returns the config from the most recent enable that reached handleEnable, or null if no
     * enable has reached it.
     */
    public Config getConfig() {
        return config;
    }
}
