/*
 * Lists each feature module with the fully qualified class names of its implementations, one per
 * platform that has one; the trailing comments mark whether a name belongs to the Velocity or the
 * Fabric side.
 */
package com.melroza.kingdoms.common.enums;

import java.util.List;

public enum RegisteredModules {
    CORE(
            "com.melroza.kingdoms.velocity.module.core.CoreModule", // Velocity
            "com.melroza.kingdoms.fabric.module.core.CoreModule" // Fabric
    ),
    KINGDOMS(
            "com.melroza.kingdoms.fabric.module.kingdoms.KingdomsModule" // Fabric
    ),
    RESOURCE_WORLD(
            "com.melroza.kingdoms.fabric.module.kingdoms.ResourceWorldModule" // Fabric
    ),
    GUI(
            "com.melroza.kingdoms.fabric.module.gui.GUIModule" // Fabric
    ),
    LOAD_BALANCER(
            "com.melroza.kingdoms.velocity.module.load_balancer.LoadBalancerModule" // Velocity
    ),
    MIGRATE(
            "com.melroza.kingdoms.velocity.module.migrate.MigrateModule", // Velocity
            "com.melroza.kingdoms.fabric.module.migrate.MigrateModule" // Fabric
    ),
    ALERT(
            "com.melroza.kingdoms.velocity.module.alert.AlertModule" // Velocity
    ),
    ;

    private final List<String> classNames;

    /**
     * List.of copies the varargs into an immutable list and rejects null names; because the names
     * are plain strings, moving or renaming a module class is not caught at compile time.
     */
    RegisteredModules(String... classNames) {
        this.classNames = List.of(classNames);
    }

    public List<String> getClassNames() {
        return classNames;
    }
}
