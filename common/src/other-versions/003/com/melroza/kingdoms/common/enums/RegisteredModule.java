/*
 * Maps each module to the fully qualified class names that implement it. CORE names one class
 * under a velocity package and one under a fabric package, while the others name only a fabric
 * class.
 */
package com.melroza.kingdoms.common.enums;

import java.util.List;

public enum RegisteredModule {
    CORE("com.melroza.kingdoms.velocity.module.core.CoreModule", "com.melroza.kingdoms.fabric.module.core.CoreModule"),
    KINGDOMS("com.melroza.kingdoms.fabric.module.kingdoms.KingdomsModule"),
    RESOURCE_WORLD("com.melroza.kingdoms.fabric.module.resource_world.ResourceWorldModule"),
    GUI("com.melroza.kingdoms.fabric.module.gui.GUIModule");

    private final List<String> classNames;

    RegisteredModule(String... classNames) {
        // List.of gives an unmodifiable list and rejects null names.
        this.classNames = List.of(classNames);
    }

    public List<String> getClassNames() {
        return this.classNames;
    }
}
