/*
 * Holds the kingdoms module's settings as public fields with defaults. The parent constructor ties
 * them to the KINGDOMS module, and they are saved under the module directory.
 */
package com.melroza.kingdoms.common.files.module.impl;

import com.melroza.kingdoms.common.enums.RegisteredModules;
import com.melroza.kingdoms.common.files.module.ModuleConfig;

import dev.lightdream.filemanager.Saveable;

@Saveable(directory = "module")
public class KingdomsConfig extends ModuleConfig {
    public int minPlacementX = -1000;
    public int minPlacementZ = -1000;
    public int maxPlacementX = 1000;
    public int warningDistance = 5;

    public KingdomsConfig() {
        super(RegisteredModules.KINGDOMS);
    }
}
