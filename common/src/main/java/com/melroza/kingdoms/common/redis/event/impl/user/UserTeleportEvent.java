package com.melroza.kingdoms.common.redis.event.impl.user;

import com.melroza.kingdoms.common.dto.serializable.impl.location.ILocationLike;
import com.melroza.kingdoms.common.dto.serializable.impl.location.Location;
import com.melroza.kingdoms.common.redis.event.E2SEvent;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

/**
 * Event sent to a named target asking it to teleport a player, known by UUID, to a location.
 */
public class UserTeleportEvent extends E2SEvent {

    private UUID uuid;
    private ILocationLike location;

    public UserTeleportEvent(String redisTarget, UUID uuid, ILocationLike location) {
        super(redisTarget);
        this.uuid = uuid;
        this.location = location;
    }

    public UserTeleportEvent() {
        super("");
    }

    @Nullable
    public Location getLocation() {
        // A null location, as the empty constructor leaves it, gives null; otherwise the
        // ILocationLike is resolved to a concrete Location through its getLocation.
        if (location == null) {
            return null;
        }
        return location.getLocation();
    }

    public UUID getUuid() {
        return uuid;
    }
}
