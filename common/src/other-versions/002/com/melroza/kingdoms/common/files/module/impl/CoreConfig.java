/*
 * Holds the default core-module settings: a nested MongoConfig, a save interval in milliseconds,
 * placement bounds, a warning distance and a list of kingdom types. getKingdomType looks up one of
 * those types by name, ignoring case. The static size list must be ready before the instance
 * initializers that build the kingdom types, which Java guarantees for static fields.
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
     * Nested settings object, so the Mongo fields appear as their own section when this config is
     * saved.
     */
    public MongoConfig mongoConfig = new MongoConfig();

    // Misc
    public long saveInterval = 1000L * 60 * 5;

    /**
     * Each kingdom type below takes subList(0, size - 1), which is the first four entries (400,
     * 500, 600, 700), so 800 is never offered by these defaults. subList returns a view over this
     * immutable list, so the sizes cannot be changed through it.
     */
    private static final List<Integer> defaultSizes = List.of(400, 500, 600, 700, 800);

    // World
    public int minPlacementX = -1000;
    public int minPlacementZ = -1000;
    public int maxPlacementX = 1000;
    /**
     * Compare other distances against this value in the same unit they use.
     */
    public int warningDistance = 5;


    /**
     * Each entry gets a host string, a name, three Locations, the world name "world" and the
     * trimmed size list. getKingdomType matches requests against each entry's name field. List.of
     * makes this list immutable and rejects null entries.
     */
    public List<KingdomType> kingdomTypes = List.of(

            new KingdomType(
                    "cdn.game-assets.example",
                    "desert_spires",
                    List.of(
                            new Location(519, 72, 516),
                            new Location(512, 68, 512),
                            new Location(512, 69, 512)
                    ),
                    "world",
                    defaultSizes.subList(0, defaultSizes.size() - 1)
            ),
            new KingdomType(
                    "cdn.game-assets.example",
                    "mirage_isles",
                    List.of(
                            new Location(516, 82, 518),
                            new Location(512, 66, 512),
                            new Location(515, 126, 514)
                    ),
                    "world",
                    defaultSizes.subList(0, defaultSizes.size() - 1)
            ),
            new KingdomType(
                    "cdn.game-assets.example",
                    "moonlight_grove",
                    List.of(
                            new Location(509, 144, 512),
                            new Location(512, 156, 514),
                            new Location(512, 68, 512)
                    ),
                    "world",
                    defaultSizes.subList(0, defaultSizes.size() - 1)
            ),new KingdomType(
                    "cdn.game-assets.example",
                    "orchid_swamp",
                    List.of(
                            new Location(512, 65, 512),
                            new Location(491, 108, 521),
                            new Location(530, 76, 514)
                    ),
                    "world",
                    defaultSizes.subList(0, defaultSizes.size() - 1)
            ),new KingdomType(
                    "cdn.game-assets.example",
                    "siberian_taiga",
                    List.of(
                            new Location(520, 75, 522),
                            new Location(520, 70, 519),
                            new Location(494, 65, 516)
                    ),
                    "world",
                    defaultSizes.subList(0, defaultSizes.size() - 1)
            ),new KingdomType(
                    "cdn.game-assets.example",
                    "tropical_jungle",
                    List.of(
                            new Location(508, 102, 520),
                            new Location(575, 93, 455),
                            new Location(512, 93, 512)
                    ),
                    "world",
                    defaultSizes.subList(0, defaultSizes.size() - 1)
            )

    );

    /**
     * Registers this config under the CORE module.
     */
    public CoreConfig() {
        super(RegisteredModules.CORE);
    }


    /**
     * Streams the types in list order and returns the first whose name equals the argument,
     * ignoring case. For example "DESERT_SPIRES" matches an entry named "desert_spires". If two
     * entries share a name, the later one is never returned. A null or unknown name gives null,
     * because equalsIgnoreCase(null) is false, so callers must check for null.
     */
    public KingdomType getKingdomType(String name) {
        return kingdomTypes.stream()
                .filter(kingdomType -> kingdomType.name.equalsIgnoreCase(name))
                .findFirst()
                .orElse(null);
    }
}
