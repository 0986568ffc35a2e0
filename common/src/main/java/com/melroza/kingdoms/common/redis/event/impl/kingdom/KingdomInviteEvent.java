/*
 * Event carrying a kingdom's UUID and the invited player's UUID, addressed through a redis target
 * string handed to the superclass; both values are final.
 */
package com.melroza.kingdoms.common.redis.event.impl.kingdom;

import com.melroza.kingdoms.common.redis.event.E2SEvent;

import lombok.Getter;

import java.util.UUID;

public class KingdomInviteEvent extends E2SEvent {

    @Getter
    private final UUID kingdomUUID;
    @Getter
    private final UUID invitedUUID;

    public KingdomInviteEvent(String redisTarget, UUID kingdomUUID, UUID invitedUUID) {
        super(redisTarget);
        this.kingdomUUID = kingdomUUID;
        this.invitedUUID = invitedUUID;
    }

}
