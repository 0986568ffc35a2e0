/*
 * Maps each module to the fully qualified class names of its implementations, one per platform.
 * Lookups try the names in order and keep the first that loads.
 */
package com.melroza.kingdoms.common.enums;

import java.util.List;

public enum RegisteredModules {

    CORE("com.melroza.kingdoms.velocity.module.core.CoreModule", "com.melroza.kingdoms.fabric.module.core.CoreModule"),
    LOAD_BALANCER("com.melroza.kingdoms.velocity.module.load_balancer.LoadBalancerModule"),
    MIGRATE("com.melroza.kingdoms.velocity.module.migrate.MigrateModule", "com.melroza.kingdoms.fabric.module.migrate.MigrateModule"),
    ALERT("com.melroza.kingdoms.velocity.module.alert.AlertModule");

    private final List<String> classNames;

    RegisteredModules(String... classNames) {
        this.classNames = List.of(classNames);
    }

    public List<String> getClassNames() {
        return classNames;
    }
}
