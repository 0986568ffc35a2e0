/*
 * Describes a kingdom layout: a name, the world it loads into, section sizes and one or more
 * variants, each pairing region-file sources with a spawn offset.
 */
package com.melroza.kingdoms.common.dto;

import com.melroza.kingdoms.common.dto.serializable.impl.location.Location;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class KingdomType {

    /**
     * The name of the scheme
     */
    public String name;
    /**
     * The variants of this type, each with its own region sources and spawn offset
     */
    public List<Variant> variants;
    /**
     * The name reference of the world it will load onto
     */
    public String world;
    /**
     * A list of the section sizes
     */
    public List<Integer> sizes;

    /**
     * Builds one variant per spawn offset at index i, each with four region-file URLs under the
     * given domain for regions 0.0, 1.0, 0.1 and 1.1; for example, two offsets give variants 0 and
     * 1, whose paths carry /0/ and /1/ before the file name. The domain itself is not stored.
     */
    public KingdomType(String domain, String name, List<Location> spawnOffsets, String world, List<Integer> sizes) {
        this.name = name;
        this.variants = new ArrayList<>();

        for (int i = 0; i < spawnOffsets.size(); i++) {
            Location spawnOffset = spawnOffsets.get(i);
            variants.add(

                    new Variant(List.of(
                            "https://" + domain + "/regions/" + name + "/" +  i + "/r.0.0.mca",
                            "https://" + domain + "/regions/" + name + "/" +  i + "/r.1.0.mca",
                            "https://" + domain + "/regions/" + name + "/" +  i + "/r.0.1.mca",
                            "https://" + domain + "/regions/" + name + "/" +  i + "/r.1.1.mca"
                    ), spawnOffset)
            );
        }

        this.world = world;
        this.sizes = sizes;
    }

    public KingdomType(String name, List<Variant> variants, String world, List<Integer> sizes) {
        this.name = name;
        this.variants = variants;
        this.world = world;
        this.sizes = sizes;
    }

    /**
     * Leaves all fields null.
     */
    public KingdomType() {}

    @AllArgsConstructor
    @NoArgsConstructor
    public static class Variant {
        public List<String> sources;
        public Location spawnOffset;
    }

}
