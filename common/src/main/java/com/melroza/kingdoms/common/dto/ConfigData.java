/*
 * Holds the main config, the language data and serialized module configs, and turns one module's
 * stored JSON back into a typed config on request. A lookup finds the first dump entry whose
 * class-name list contains the module class's name. It reads that entry's JSON once as the base
 * config type to learn the concrete class name, then parses it again as that class.
 */
package com.melroza.kingdoms.common.dto;

import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.files.Config;
import com.melroza.kingdoms.common.files.Lang;
import com.melroza.kingdoms.common.files.module.ModuleConfig;
import com.melroza.kingdoms.common.module.BaseModule;

import java.util.List;

import lombok.SneakyThrows;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public class ConfigData {

    private Config config;
    private Lang lang;
    private List<DumpedModuleConfig> moduleConfigs;

    @SneakyThrows
    public <Config extends ModuleConfig> @Nullable Config getModuleConfig(Class<? extends BaseModule<Config>> clazz) {
        String configJson = null;
        for (DumpedModuleConfig moduleConfig : moduleConfigs) {
            if (!moduleConfig.moduleClassNames.contains(clazz.getName())) {
                continue;
            }
            configJson = moduleConfig.data;
            break;
        }
        if (configJson == null) {
            return null;
        }
        // Read once as the base type to find the concrete config class, then parse again as that class
        ModuleConfig tmpConfig = CommonMain.fromJson(configJson, ModuleConfig.class);
        // The class name stored inside the JSON decides the concrete type, so it must name a
        // loadable class. The cast is unchecked, so a wrong type only fails later, where the
        // caller uses the result.
        Class<Config> configClass = (Class<Config>) Class.forName(tmpConfig.getClassName());
        return CommonMain.fromJson(configJson, configClass);
    }

    /**
     * Leaves every field null.
     */
    public ConfigData() {

    }

    public ConfigData(Config config, Lang lang, List<DumpedModuleConfig> moduleConfigs) {
        this.config = config;
        this.lang = lang;
        this.moduleConfigs = moduleConfigs;
    }

    public Config getConfig() {
        return config;
    }

    public Lang getLang() {
        return lang;
    }

}
