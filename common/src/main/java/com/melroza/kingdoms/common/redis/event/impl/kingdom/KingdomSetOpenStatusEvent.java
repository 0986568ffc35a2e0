/*
 * Event carrying a kingdom's UUID and its new open status flag, addressed through a redis target
 * string handed to the superclass.
 */
package com.melroza.kingdoms.common.redis.event.impl.kingdom;

import com.melroza.kingdoms.common.redis.event.E2SEvent;

import lombok.Getter;

import java.util.UUID;

public class KingdomSetOpenStatusEvent extends E2SEvent {

    @Getter
    private final UUID kingdomUUID;
    @Getter
    private final boolean openStatus;

    public KingdomSetOpenStatusEvent(String redisTarget, UUID kingdomUUID, boolean openStatus) {
        super(redisTarget);
        this.kingdomUUID = kingdomUUID;
        this.openStatus = openStatus;
    }

}
