/*
 * Default settings for the resource-world module, registered under RESOURCE_WORLD: the target
 * world id, x and z bounds of -5000 to 5000, and a list of namespaced ids to deny.
 */
package com.melroza.kingdoms.common.files.module.impl;

import com.melroza.kingdoms.common.dto.Range;
import com.melroza.kingdoms.common.enums.RegisteredModules;
import com.melroza.kingdoms.common.files.module.ModuleConfig;

import dev.lightdream.filemanager.Saveable;

import java.util.List;

@Saveable(directory = "module")
public class ResourceWorldConfig extends ModuleConfig {

    public String world = "minecraft:overworld";
    public Range xRange = new Range(-5000, 5000);
    public Range zRange = new Range(-5000, 5000);
    public List<String> denyList;

    public ResourceWorldConfig() {
        super(RegisteredModules.RESOURCE_WORLD);
        // List.of makes the default list unmodifiable, so code that changes it must assign a new
        // list.
        this.denyList = List.of(
                "minecraft:water",
                "minecraft:lava",
                "minecraft:stone"
        );
    }
}
