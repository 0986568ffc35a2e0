/*
 * Holds the default settings for the resource-world module: a world identifier, an x, y and z
 * coordinate range, and two lists of block identifiers. The constructor tags the config as
 * RESOURCE_WORLD through ModuleConfig.
 */
package com.melroza.kingdoms.common.files.module.impl;

import com.melroza.kingdoms.common.dto.Range;
import com.melroza.kingdoms.common.enums.RegisteredModules;
import com.melroza.kingdoms.common.files.module.ModuleConfig;

import java.util.List;

public class ResourceWorldConfig extends ModuleConfig {

    public String world = "minecraft:overworld";

    public Range xRange = new Range(-10_000, 10_000);
    public Range yRange = new Range(-10_000, 10_000);
    public Range zRange = new Range(-10_000, 10_000);
    /**
     * List.of gives immutable defaults, so change this list by assigning a new one rather than
     * adding to it.
     */
    public List<String> groundList = List.of(
            "minecraft:grass_block",
            "minecraft:sand"
    );
    public List<String> denyList = List.of(
            "minecraft:water",
            "minecraft:lava",
            "minecraft:stone"
    );

    public ResourceWorldConfig() {
        super(RegisteredModules.RESOURCE_WORLD);
    }
}
