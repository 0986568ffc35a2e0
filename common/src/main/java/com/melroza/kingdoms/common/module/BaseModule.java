/*
 * Base for a module whose settings are a ModuleConfig subtype. Construction reads the class's
 * @Module annotation and creates its auto-wire helpers: each @AutoWire field gets a new instance,
 * and classes marked @SelfAutoWire for this module are created without a field. All helpers go
 * into one shared list. enable stores the config, enables every helper and registers the
 * @ModuleCommand classes that name this module; disable reverses both steps. reload is disable
 * followed by enable.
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

import lombok.Getter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseModule<Config extends ModuleConfig> {

    /**
     * Holds every helper created during construction, in creation order, which is the order enable
     * and disable visit them.
     */
    private final List<IAutoWire<?>> autoWireFields;
    /**
     * Holds each command class registered at least once; the list is never cleared, so later
     * disables unregister every class recorded so far.
     */
    private final List<Class<? extends ICommonCommand>> commands;
    private final Module moduleAnnotation;
    @Getter
    private boolean enabled;
    @Getter
    private Config config;

    public BaseModule() {
        commands = new ArrayList<>();
        autoWireFields = new ArrayList<>();
        // getClass is the runtime subclass, so the annotation must sit on the concrete module
        // class.
        moduleAnnotation = this.getClass().getAnnotation(Module.class);
        // Runs inside the superclass constructor, before subclass field initializers. An @AutoWire
        // field with an explicit initializer would have its injected value replaced.
        setAutoWireFields();
    }

    public static String getFullModuleName(Module module) {
        String fullName = "Module " + module.name() + " v" + module.version();
        // Authors are added only while debugging is on, e.g. "Module Foo v1.0 by [A, B]".
        if (Debugger.isEnabled()) {
            fullName += " by " + Arrays.toString(module.authors());
        }
        return fullName;
    }

    private void registerCommands() {
        // Scans every type annotated with @ModuleCommand and keeps only ICommonCommand
        // implementations whose module() equals this exact runtime class; a subclass of that class
        // does not match.
        for (Class<?> clazz : CommonMain.getInstance().getReflections().getTypesAnnotatedWith(ModuleCommand.class)) {
            ModuleCommand moduleCommand = clazz.getAnnotation(ModuleCommand.class);
            if(!ICommonCommand.class.isAssignableFrom(clazz)) {
                continue;
            }
            Class<? extends ICommonCommand> commonCommandClass = (Class<? extends ICommonCommand>) clazz;

            if (!this.getClass().equals(moduleCommand.module())) {
                continue;
            }

            // Keeps the list free of duplicates across repeated enables, while registration with
            // the command manager still happens on every enable.
            if(!commands.contains(commonCommandClass)) {
                commands.add(commonCommandClass);
            }

            CommonMain.getInstance().getCommandManager().registerCommand(commonCommandClass);
        }
    }

    public List<Field> getFields() {
        List<Field> fields = new ArrayList<>();
        Class<?> clazz = this.getClass();
        // Walks up from the runtime class while the parent is still a BaseModule. For MyModule
        // extends BaseModule, one pass adds MyModule's fields; then BaseModule's parent, Object,
        // ends the loop. BaseModule's own fields are therefore never included.
        while (BaseModule.class.isAssignableFrom(clazz.getSuperclass())) {
            fields.addAll(List.of(clazz.getDeclaredFields()));
            clazz = clazz.getSuperclass();
        }
        return fields;
    }

    private void setAutoWireFields() {
        for (Field field : getFields()) {
            field.setAccessible(true);
            if (!field.isAnnotationPresent(AutoWire.class)) {
                continue;
            }

            // The field's declared type is instantiated through a public no-argument constructor,
            // so the field must be typed with a concrete class that has one.
            Class<?> clazz = field.getType();
            if(!IAutoWire.class.isAssignableFrom(clazz)) {
                Logger.warn("Class " + clazz.getName() + " is annotated as @AutoWire but does not extends IAutoWire");
                continue;
            }
            Class<? extends IAutoWire> iAutoWireClass = (Class<? extends IAutoWire>) field.getType();

            try {
                Logger.log("Autowired " + iAutoWireClass.getName() + " in " + getClass().getName() + " as field");
                IAutoWire object = iAutoWireClass.getConstructor().newInstance();
                autoWireFields.add(object);
                field.set(this, object);
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException |
                     NoSuchMethodException e) {
                // The failure is only logged; the field keeps its default value and construction
                // continues.
                Logger.error("Field " + field.getName() + " in class " + this.getClass().getName() + " is annotated with @AutoWire but its types does not support being autowired");
            }
        }

        // Second pass, for helpers that no field holds: only classes whose SelfAutoWire.module()
        // equals this runtime class are considered.
        for(Class<?> clazz : CommonMain.getInstance().getReflections().getTypesAnnotatedWith(SelfAutoWire.class)) {
            SelfAutoWire selfAutoWire = clazz.getAnnotation(SelfAutoWire.class);

            if(!selfAutoWire.module().equals(getClass())) {
                continue;
            }

            // Exact class comparison keeps a class from being created twice when a field already
            // received an instance of it.
            boolean found = false;
            for(IAutoWire<?> autoWireField: autoWireFields) {
                if(autoWireField.getClass().equals(clazz)) {
                    found = true;
                    break;
                }
            }

            if(found) {
                Logger.warn("Class " + clazz.getName() + " is annotated as @SelfAutoWire but is already being autowired");
                continue;
            }


            if(!IAutoWire.class.isAssignableFrom(clazz)) {
                Logger.warn("Class " + clazz.getName() + " is annotated as @AutoWire but does not extends IAutoWire");
                continue;
            }
            Class<? extends IAutoWire> iAutoWireClass = (Class<? extends IAutoWire>) clazz;

            try {
                Logger.log("Autowired " + iAutoWireClass.getName() + " in " + getClass().getName() + " as ghost object");
                // This instance lives only in autoWireFields, which is what lets it still receive
                // enable and disable calls.
                IAutoWire object = iAutoWireClass.getConstructor().newInstance();
                autoWireFields.add(object);
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException |
                     NoSuchMethodException e) {
                Logger.error("Class " + clazz.getName() + " is annotated with @SelfAutoWire but its types does not support being autowired");
            }
        }


    }

    /**
     * Does nothing if the module is already enabled or the config turns it off. enabled is set
     * before handleEnable and reset if handleEnable throws, after handleDisable undoes its work.
     */
    public void enable(Config config) {
        if (enabled) {
            return;
        }
        Logger.log("");
        if (!config.enabled) {
            Logger.warn(getFullModuleName() + " is disabled");
            return;
        }

        Logger.good(getFullModuleName() + " is being enabled.");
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
        // The config is stored before helpers are enabled, so they can already read it through
        // getConfig.
        this.config = config;
        autoWireFields.forEach(IAutoWire::enable);
        registerCommands();
    }

    private void handleDisable() {
        autoWireFields.forEach(IAutoWire::disable);
        // Runs after a failed enable too, so commands registered before the failure are
        // unregistered.
        commands.forEach(commandClass -> CommonMain.getInstance().getCommandManager().unregisterCommand(commandClass));
    }

    public void disable() {
        // Makes disable a no-op when the module is off, so repeated calls and reload on a
        // never-enabled module are harmless.
        if (!enabled) {
            return;
        }
        Logger.log("");
        Logger.warn(getFullModuleName() + " is being disabled.");
        handleDisable();
        enabled = false;
        Logger.warn(getFullModuleName() + " has been disabled.");
        Logger.log("");
    }

    public void reload(Config config) {
        // If the new config has enabled set to false, the module stays off after this call.
        disable();
        enable(config);
    }

    public String getFullModuleName() {
        return getFullModuleName(moduleAnnotation);
    }

    /**
     * Returns the class object of the config type that this module's enable expects.
     */
    public abstract Class<Config> getConfigClass();
}
