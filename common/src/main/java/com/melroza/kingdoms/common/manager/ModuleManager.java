/*
 * Keeps one instance per module class, found by classpath scanning, and moves each through
 * register, enable, reload and disable. registerModules must run first, because every other method
 * reads the map it fills. enableModules then gives each module its config from disk, but only when
 * the manager was built with loadConfigsFromDisk. Later configs come either from disk again or
 * from a ConfigData, through internalReloadModules. Lookups by class or by RegisteredModules
 * return a module only while it is enabled, and otherwise throw ModuleDisableException.
 */
package com.melroza.kingdoms.common.manager;

import com.melroza.kingdoms.common.annotation.Module;
import com.melroza.kingdoms.common.dto.ConfigData;
import com.melroza.kingdoms.common.dto.DumpedModuleConfig;
import com.melroza.kingdoms.common.enums.RegisteredModules;
import com.melroza.kingdoms.common.files.module.ModuleConfig;
import com.melroza.kingdoms.common.module.BaseModule;
import com.melroza.kingdoms.common.module.ModuleDisableException;

import dev.lightdream.lambda.lambda.ReturnArgLambdaExecutor;
import dev.lightdream.logger.Logger;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.melroza.kingdoms.common.CommonMain.fromJson;
import static com.melroza.kingdoms.common.CommonMain.getInstance;
import static com.melroza.kingdoms.common.CommonMain.toJson;

public class ModuleManager {
    /**
     * Registered modules keyed by their own class; registering the same class again replaces the
     * earlier instance.
     */
    private final HashMap<Class<? extends BaseModule<?>>, BaseModule<?>> modules = new HashMap<>();
    /**
     * When false, nothing is read from disk here, so configs must arrive through
     * reloadModules(ConfigData).
     */
    private final boolean loadConfigsFromDisk;

    public ModuleManager(boolean loadConfigsFromDisk) {
        this.loadConfigsFromDisk = loadConfigsFromDisk;
    }

    /**
     * Tries each class name in order and uses the first one that loads on this classpath. For
     * example, CORE lists a velocity name and then a fabric name, so on a classpath without the
     * velocity class the fabric one is used. If the loaded class is disabled, getModule(clazz)
     * throws at once and later names are not tried.
     */
    public BaseModule getModule(RegisteredModules moduleType) throws ModuleDisableException {
        for (String className : moduleType.getClassNames()) {
            try {
                Class<? extends BaseModule> clazz = (Class<? extends BaseModule>) Class.forName(className);
                return getModule(clazz);
            } catch (ClassNotFoundException ignored) {
                //We ignore this as we will default to throwing an exception if no matches are found
            }
        }
        // Reached only when none of the listed class names can be loaded.
        throw new ModuleDisableException(moduleType.name());
    }

    /**
     * Builds JSON copies of every known module config: first the live configs held by registered
     * modules, then configs loaded from disk for any ModuleConfig subtype not yet covered.
     */
    public List<DumpedModuleConfig> dumpConfigsStringMap() {
        List<DumpedModuleConfig> output = new ArrayList<>();

        modules.forEach((moduleClass, moduleInstance) -> {
            // A module that was never enabled holds no config; its config is loaded from disk below.
            if (moduleInstance.getConfig() == null) {
                return;
            }
            output.add(
                    new DumpedModuleConfig(
                            toJson(moduleInstance.getConfig()),
                            moduleClass.getName()
                    )
            );
        });

        // Each dumped entry is read back as plain ModuleConfig, and its stored className is
        // compared with the subtype's name to tell whether a live config already covered that
        // subtype.
        for (Class<? extends ModuleConfig> clazz : getInstance().getReflections().getSubTypesOf(ModuleConfig.class)) {
            boolean found = false;

            for (DumpedModuleConfig dumpedModuleConfig : output) {
                if (fromJson(dumpedModuleConfig.data, ModuleConfig.class).getClassName().equals(clazz.getName())) {
                    found = true;
                    break;
                }
            }

            if (found) {
                continue;
            }

            // Subtypes without a live config fall back to the file manager's copy.
            ModuleConfig inferiorConfig = getInstance().getFileManager().load(clazz);

            // Configs built with the no-arg ModuleConfig constructor list only "UNKNOWN" and are
            // not bound to any module, so they are left out.
            if (inferiorConfig.getModuleClassNames().size() == 0 || inferiorConfig.getModuleClassNames().get(0).equals("UNKNOWN")) {
                continue;
            }

            output.add(
                    new DumpedModuleConfig(
                            toJson(getInstance().getFileManager().load(clazz)),
                            inferiorConfig.getModuleClassNames()
                    )
            );
        }

        return output;
    }

    public <Config extends ModuleConfig> void registerModule(Class<? extends BaseModule<Config>> moduleClass) {
        try {
            if (!moduleClass.isAnnotationPresent(Module.class)) {
                Logger.error("Module " + moduleClass.getName() + " is not annotated with @Module.");
                return;
            }

            BaseModule<Config> module = moduleClass.getConstructor().newInstance();
            // The module is only created here; it gets no config until enableModule is called.
            modules.put(moduleClass, module);
            Logger.good(module.getFullModuleName() + " has been loaded.");
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException |
                 NoSuchMethodException e) {
            e.printStackTrace();
            Logger.error("Module " + moduleClass.getName() + " does not have any suitable constructors. See the error above for more info.");
        }
    }

    public void registerModules() {
        Logger.good("Registering modules\n");

        // Every BaseModule subtype found by the reflections scan is passed on; ones without
        // @Module are rejected inside registerModule.
        for (Class<? extends BaseModule> moduleClass : getInstance().getReflections().getSubTypesOf(BaseModule.class)) {
            registerModule((Class<? extends BaseModule<ModuleConfig>>) moduleClass);
        }

        Logger.log("");
    }

    /**
     * HashMap iteration order is unspecified, so no module may depend on another being enabled
     * before it.
     */
    public void enableModules() {
        if (!loadConfigsFromDisk) {
            return;
        }

        Logger.good("Enabling modules");

        modules.forEach((clazz, module) -> {
            ModuleConfig config = getInstance().getFileManager().load(module.getConfigClass());

            enableModule(clazz, config);
        });
    }

    /**
     * The class must already be registered, since modules.get yields null for an unknown class.
     */
    public void enableModule(Class<? extends BaseModule> moduleClass, ModuleConfig config) {
        BaseModule module = modules.get(moduleClass);
        module.enable(config);
    }

    /**
     * Each module's config is looked up in data by the module's runtime class, whether or not
     * configs come from disk.
     */
    public void reloadModules(ConfigData data) {
        internalReloadModules(module -> data.getModuleConfig((Class<? extends BaseModule<ModuleConfig>>) module.getClass()));
    }

    public void reloadModules() {
        if (!loadConfigsFromDisk) {
            Logger.warn("Called #reloadModules with no arguments on a non loadConfigsFromDisk instance of" + ModuleManager.class.getSimpleName());
            return;
        }

        internalReloadModules(module ->
                getInstance().getFileManager().load(module.getConfigClass())
        );
    }

    /**
     * configGrabber turns a module instance into its new config. If it returns null for any
     * module, the whole loop stops, so modules after that one in iteration order keep their old
     * config while earlier ones are already reloaded.
     */
    protected void internalReloadModules(ReturnArgLambdaExecutor<ModuleConfig, BaseModule<?>> configGrabber) {
        for (Class<? extends BaseModule<?>> moduleClass : modules.keySet()) {
            BaseModule<ModuleConfig> moduleInstance = (BaseModule<ModuleConfig>) modules.get(moduleClass);
            ModuleConfig config = configGrabber.execute(moduleInstance);

            if (config == null) {
                Logger.error("Module " + moduleInstance.getFullModuleName() + " was not provided a config in the ConfigData. Are we traveling into the future? Most likely this is due to the fact that the Engine does not know about this config type ");
                return;
            }

            moduleInstance.reload(config);
        }
    }

    public <Config extends ModuleConfig> void reloadModule(Class<? extends BaseModule<Config>> moduleClass, Config config) {
        BaseModule<Config> module = (BaseModule<Config>) modules.get(moduleClass);
        module.reload(config);
    }

    public void disableModule(Class<? extends BaseModule<?>> moduleClass) {
        BaseModule<?> module = modules.get(moduleClass);
        module.disable();
    }

    /**
     * Callers cannot tell an unregistered module from a disabled one; both throw
     * ModuleDisableException.
     */
    public <T extends BaseModule<?>> T getModule(Class<T> moduleClass) throws ModuleDisableException {
        BaseModule<?> module = modules.getOrDefault(moduleClass, null);
        if (module != null && module.isEnabled()) {
            return (T) module;
        }
        throw new ModuleDisableException(moduleClass);
    }

    /**
     * Logs, for each RegisteredModules entry, whether the first class name that loads is enabled
     * or disabled.
     */
    public void printModules() {
        for (RegisteredModules value : RegisteredModules.values()) {
            boolean found = false;

            for (String className : value.getClassNames()) {
                try {
                    Class<? extends BaseModule> clazz = (Class<? extends BaseModule>) Class.forName(className);

                    Module module = clazz.getAnnotation(Module.class);

                    try {
                        getModule(clazz);
                        Logger.good("[ENABLED] " + BaseModule.getFullModuleName(module));
                        found = true;
                    } catch (ModuleDisableException e) {
                        Logger.error("[DISABLED] " + BaseModule.getFullModuleName(module));
                        found = true;
                    }
                    // Only the first loadable class is reported; the break stops any later class
                    // names being checked.
                    break;
                } catch (ClassNotFoundException ignored) {
                }
            }

            // Set only when no listed class name could be loaded at all.
            if (!found) {
                Logger.warn("[NOT FOUND] " + value);
            }
        }
    }

}
