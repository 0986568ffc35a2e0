/*
 * Event carrying a kingdom's UUID, the invited player's UUID and whether the invite was accepted.
 * It is addressed through a redis target string handed to the superclass.
 */
package com.melroza.kingdoms.common.redis.event.impl.kingdom;

import com.melroza.kingdoms.common.redis.event.E2SEvent;

import lombok.Getter;

import java.util.UUID;

public class KingdomInviteRespondEvent extends E2SEvent {

    @Getter
    private final UUID kingdomUUID;
    @Getter
    private final UUID invitedUUID;
    @Getter
    private final boolean accepted;

    public KingdomInviteRespondEvent(String redisTarget, UUID kingdomUUID, UUID invitedUUID, boolean accepted) {
        super(redisTarget);
        this.invitedUUID = invitedUUID;
        this.kingdomUUID = kingdomUUID;
        this.accepted = accepted;
    }

}
