/*
 * Alert module config, saved in the module directory and bound through RegisteredModules.ALERT to
 * the alert module's class names.
 */
package com.melroza.kingdoms.common.files.module.impl;

import com.melroza.kingdoms.common.enums.RegisteredModules;
import com.melroza.kingdoms.common.files.module.ModuleConfig;

import dev.lightdream.filemanager.Saveable;

@Saveable(directory = "module")
public class AlertConfig extends ModuleConfig {

    public AlertConfig() {
        super(RegisteredModules.ALERT);
    }
}
