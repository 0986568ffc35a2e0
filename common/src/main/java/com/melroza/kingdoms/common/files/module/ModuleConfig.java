/*
 * Base for the settings of one module. It records the runtime subclass name and the class names of
 * the modules it belongs to.
 */
package com.melroza.kingdoms.common.files.module;

import com.melroza.kingdoms.common.enums.RegisteredModules;

import java.util.List;

public class ModuleConfig {

    private final String className;
    private final List<String> moduleClassNames;
    public boolean enabled = true;

    public ModuleConfig(String... moduleClassName) {
        // getClass() gives the runtime subclass, so a config read back as plain ModuleConfig still
        // says which subclass wrote it. ModuleManager relies on this to match dumped configs.
        className = this.getClass().getName();
        moduleClassNames = List.of(moduleClassName);
    }

    public ModuleConfig(RegisteredModules module) {
        className = this.getClass().getName();
        moduleClassNames = module.getClassNames();
    }

    public ModuleConfig() {
        // A config built this way lists only "UNKNOWN", and dumpConfigsStringMap skips such
        // configs.
        this("UNKNOWN");
    }

    public String getClassName() {
        return className;
    }

    public List<String> getModuleClassNames() {
        return moduleClassNames;
    }
}
