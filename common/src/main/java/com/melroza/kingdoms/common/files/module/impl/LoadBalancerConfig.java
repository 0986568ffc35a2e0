/*
 * Load balancer module config, saved in the module directory and bound through
 * RegisteredModules.LOAD_BALANCER to that module's class name.
 */
package com.melroza.kingdoms.common.files.module.impl;

import com.melroza.kingdoms.common.enums.RegisteredModules;
import com.melroza.kingdoms.common.files.module.ModuleConfig;

import dev.lightdream.filemanager.Saveable;

@Saveable(directory = "module")
public class LoadBalancerConfig extends ModuleConfig {

    public LoadBalancerConfig() {
        super(RegisteredModules.LOAD_BALANCER);
    }
}
