/*
 * Default settings for the core module: database settings, save and teleport-request timings in
 * milliseconds, an alert prefix, and six kingdom templates. Each template has three locations, a
 * world name and a list of allowed sizes. getKingdomType searches those templates by name.
 */
package com.melroza.kingdoms.common.files.module.impl.core;

import com.melroza.kingdoms.common.dto.KingdomType;
import com.melroza.kingdoms.common.dto.serializable.impl.location.Location;
import com.melroza.kingdoms.common.enums.RegisteredModules;
import com.melroza.kingdoms.common.files.module.ModuleConfig;
import com.melroza.kingdoms.common.files.module.impl.core.sub.MongoConfig;

import dev.lightdream.filemanager.Saveable;

import java.util.List;

@Saveable(directory = "module")
public class CoreConfig extends ModuleConfig {

    /**
     * Every kingdom type takes subList(0, size - 1), which drops the last entry, so each gets 400,
     * 500, 600 and 700 but not 800. subList returns a view backed by this unmodifiable list.
     */
    private final static List<Integer> defaultSizes = List.of(400, 500, 600, 700, 800);
    /**
     * Passed as the first argument to every KingdomType below.
     */
    private final static String domain = "cdn.kingdoms-host.example";
    public MongoConfig mongoConfig = new MongoConfig();
    /**
     * 5 * 60 * 1000L = 300000 ms, five minutes; the final multiplication is done in long.
     */
    public long saveInterval = 5 * 60 * 1000L;
    /**
     * 2 * 60 * 1000 = 120000 ms, two minutes, computed in int and widened to long, which it fits
     * easily.
     */
    public long tpaTimeout = 2 * 60 * 1000;
    public String alertPrefix = "\u00e0\u00a4\u017d <#f06d6d>";
    public List<KingdomType> kingdomTypes = List.of(
            new KingdomType(domain, "desert_spires", List.of(
                    new Location(519, 72, 516),
                    new Location(512, 68, 512),
                    new Location(512, 69, 512)
            ), "world", defaultSizes.subList(0, defaultSizes.size() - 1)),

            new KingdomType(domain, "mirage_isles", List.of(
                    new Location(516, 82, 518),
                    new Location(512, 66, 512),
                    new Location(515, 126, 514)
            ), "world", defaultSizes.subList(0, defaultSizes.size() - 1)),

            new KingdomType(domain, "moonlight_grove", List.of(
                    new Location(509, 144, 512),
                    new Location(512, 156, 514),
                    new Location(512, 68, 512)
            ), "world", defaultSizes.subList(0, defaultSizes.size() - 1)),

            new KingdomType(domain, "orchid_swamp", List.of(
                    new Location(512, 65, 512),
                    new Location(491, 108, 521),
                    new Location(530, 76, 514)
            ), "world", defaultSizes.subList(0, defaultSizes.size() - 1)),

            new KingdomType(domain, "siberian_taiga", List.of(
                    new Location(520, 75, 522),
                    new Location(520, 74, 519),
                    new Location(494, 65, 516)
            ), "world", defaultSizes.subList(0, defaultSizes.size() - 1)),

            new KingdomType(domain, "tropical_jungle", List.of(
                    new Location(508, 102, 520),
                    new Location(575, 93, 455),
                    new Location(512, 93, 512)
            ), "world", defaultSizes.subList(0, defaultSizes.size() - 1))
    );

    public CoreConfig() {
        super(RegisteredModules.CORE);
    }

    /**
     * Returns the first type whose name matches the argument ignoring case, so "Desert_Spires"
     * finds desert_spires. A null or unknown name yields null, which callers must check.
     */
    public KingdomType getKingdomType(String name) {
        return kingdomTypes.stream().filter(kingdomType -> kingdomType.name.equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
