/*
 * Event carrying a kingdom's UUID and the kicked player's UUID, addressed through a redis target
 * string handed to the superclass.
 */
package com.melroza.kingdoms.common.redis.event.impl.kingdom;

import com.melroza.kingdoms.common.redis.event.E2SEvent;

import lombok.Getter;

import java.util.UUID;

public class KingdomKickEvent extends E2SEvent {

    @Getter
    private final UUID kingdomUUID;
    @Getter
    private final UUID kickedUUID;

    public KingdomKickEvent(String redisTarget, UUID kingdomUUID, UUID kickedUUID) {
        super(redisTarget);
        this.kingdomUUID = kingdomUUID;
        this.kickedUUID = kickedUUID;
    }

}
