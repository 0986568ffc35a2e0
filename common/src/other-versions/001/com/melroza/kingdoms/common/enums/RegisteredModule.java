/*
 * Enumerates modules, each tied to one or more fully qualified class names, which a getter returns
 * as an unmodifiable list.
 */
package com.melroza.kingdoms.common.enums;

import java.util.List;

public enum RegisteredModule {

    CORE("com.melroza.kingdoms.velocity.module.core.CoreModule", "com.melroza.kingdoms.fabric.module.core.CoreModule"),
    KINGDOMS("com.melroza.kingdoms.fabric.module.kingdoms.KingdomsModule"),
    RESOURCE_WORLD("com.melroza.kingdoms.fabric.module.resource_world.ResourceWorldModule"),;

    private final List<String> classNames;

    RegisteredModule(String... classNames) {
        // List.of rejects any null name with a NullPointerException, so CORE holds two entries and
        // the others one.
        this.classNames = List.of(classNames);
    }

    public List<String> getClassNames() {
        return classNames;
    }
}
