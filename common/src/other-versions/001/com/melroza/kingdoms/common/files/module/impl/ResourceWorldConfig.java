/*
 * Holds default settings for the resource world module: a world id, a coordinate range for each
 * axis and a list of block ids. It is registered as RESOURCE_WORLD and saved under the module
 * directory.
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
    public Range xRange = new Range(-10000, 10000);
    public Range yRange = new Range(-10000, 10000);
    public Range zRange = new Range(-10000, 10000);

    /**
     * List.of builds an unmodifiable list, so changing the defaults means assigning a new list,
     * not adding to this one.
     */
    public List<String> denyList = List.of(
            "minecraft:water",
            "minecraft:lava",
            "minecraft:stone"
    );

    public ResourceWorldConfig() {
        super(RegisteredModules.RESOURCE_WORLD);
    }
}
