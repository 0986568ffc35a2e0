/*
 * Refers to a place either as a concrete Location, returned as-is, or as a UUID whose Location is
 * looked up later.
 */
package com.melroza.kingdoms.common.dto.serializable.impl.location;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public interface ILocationLike {
    static ILocationLike of(Location location) {
        return location;
    }

    static ILocationLike of(UUID kingdomUUID) {
        return new UUIDLocation(kingdomUUID);
    }

    @Nullable
    Location getLocation();
}
