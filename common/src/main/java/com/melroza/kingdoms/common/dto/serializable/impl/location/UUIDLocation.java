/*
 * Defers turning a UUID into a Location until getLocation is called.
 */
package com.melroza.kingdoms.common.dto.serializable.impl.location;

import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.dto.serializable.SerializableDataImpl;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public class UUIDLocation extends SerializableDataImpl implements ILocationLike {
    public UUID uuid;

    public UUIDLocation(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * Asks the shared CommonMain instance on every call, with no caching, so results follow its
     * current state and may be null when no location matches.
     */
    @Override
    public @Nullable Location getLocation() {
        return CommonMain.getInstance().getLocationOfUUID(uuid);
    }

    @Override
    public String toString() {
        return "UUIDLocation{" +
                "uuid=" + uuid +
                '}';
    }
}
