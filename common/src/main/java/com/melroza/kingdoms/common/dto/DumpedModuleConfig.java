/*
 * Pairs one JSON config string with the class names of the modules that share it. The varargs
 * constructor stores an unmodifiable List.of copy, while the List constructor keeps the caller's
 * list as given.
 */
package com.melroza.kingdoms.common.dto;

import java.util.List;

public class DumpedModuleConfig {

    public String data;
    public List<String> moduleClassNames;


    public DumpedModuleConfig(String data, String... moduleClassNames) {
        this.data = data;
        this.moduleClassNames = List.of(moduleClassNames);
    }

    public DumpedModuleConfig(String data, List<String> moduleClassNames) {
        this.data = data;
        this.moduleClassNames = moduleClassNames;
    }

    public DumpedModuleConfig() {
    }
}
