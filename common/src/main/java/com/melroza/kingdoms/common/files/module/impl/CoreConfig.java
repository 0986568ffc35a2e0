/*
 * Holds the core module's configuration defaults: a MongoConfig block, timing values, placement
 * bounds and the list of available kingdom types, each with three locations, a world and allowed
 * sizes. getKingdomType looks up a type by name from that list.
 */
package com.melroza.kingdoms.common.files.module.impl;

import com.melroza.kingdoms.common.dto.KingdomType;
import com.melroza.kingdoms.common.dto.serializable.impl.location.Location;
import com.melroza.kingdoms.common.enums.RegisteredModules;
import com.melroza.kingdoms.common.files.module.ModuleConfig;
import com.melroza.kingdoms.common.files.module.impl.sub.MongoConfig;

import dev.lightdream.filemanager.Saveable;

import java.util.List;

@Saveable(directory = "module")
public class CoreConfig extends ModuleConfig {
    /**
     * An immutable List.of; every default kingdom type takes subList(0, size - 1), a view of the
     * first four entries, 400 to 700, so 800 is left out.
     */
    private static final List<Integer> defaultSizes = List.of(400, 500, 600, 700, 800);

    public MongoConfig mongoConfig = new MongoConfig();
    public long saveInterval = 300000;
    public long tpaTimeout = 120000;
    public String alertPrefix = "\u00e0\u00a4\u017d <#f06d6d>";
    public int minPlacementX = -1000;
    public int minPlacementZ = -1000;
    public int maxPlacementX = 1000;
    public int warningDistance = 5;

    /**
     * Six default types sharing one asset host and the world named world; each location list holds
     * three points.
     */
    public List<KingdomType> kingdomTypes = List.of(
            new KingdomType("cdn.assets.example", "desert_spires", List.of(new Location(519, 72, 516), new Location(512, 68, 512), new Location(512, 69, 512)), "world", defaultSizes.subList(0, defaultSizes.size() - 1)),
            new KingdomType("cdn.assets.example", "mirage_isles", List.of(new Location(516, 82, 518), new Location(512, 66, 512), new Location(515, 126, 514)), "world", defaultSizes.subList(0, defaultSizes.size() - 1)),
            new KingdomType("cdn.assets.example", "moonlight_grove", List.of(new Location(509, 144, 512), new Location(512, 156, 514), new Location(512, 68, 512)), "world", defaultSizes.subList(0, defaultSizes.size() - 1)),
            new KingdomType("cdn.assets.example", "orchid_swamp", List.of(new Location(512, 65, 512), new Location(491, 108, 521), new Location(530, 76, 514)), "world", defaultSizes.subList(0, defaultSizes.size() - 1)),
            new KingdomType("cdn.assets.example", "siberian_taiga", List.of(new Location(520, 75, 522), new Location(520, 74, 519), new Location(494, 65, 516)), "world", defaultSizes.subList(0, defaultSizes.size() - 1)),
            new KingdomType("cdn.assets.example", "tropical_jungle", List.of(new Location(508, 102, 520), new Location(575, 93, 455), new Location(512, 93, 512)), "world", defaultSizes.subList(0, defaultSizes.size() - 1))
    );



    /**
     * Registers this config under RegisteredModules.CORE through ModuleConfig.
     */
    public CoreConfig() {
        super(RegisteredModules.CORE);
    }

    /**
     * Compares names ignoring case and returns the first match, so Desert_Spires finds
     * desert_spires; an unknown or null name returns null, since equalsIgnoreCase(null) is false.
     */
    public KingdomType getKingdomType(String name){
        return kingdomTypes.stream().filter(kingdomType -> kingdomType.name.equalsIgnoreCase(name)).findFirst().orElse(null);
    }

}
