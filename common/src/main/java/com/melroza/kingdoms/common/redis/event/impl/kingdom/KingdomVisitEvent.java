/*
 * Event carrying a kingdom's UUID and the fromUUID player UUID, addressed through a redis target
 * string handed to the superclass.
 */
package com.melroza.kingdoms.common.redis.event.impl.kingdom;

import com.melroza.kingdoms.common.redis.event.E2SEvent;

import lombok.Getter;

import java.util.UUID;

public class KingdomVisitEvent extends E2SEvent {

    @Getter
    private final UUID kingdomUUID;
    @Getter
    private final UUID fromUUID;

    public KingdomVisitEvent(String redisTarget, UUID kingdomUUID, UUID fromUUID) {
        super(redisTarget);
        this.kingdomUUID = kingdomUUID;
        this.fromUUID = fromUUID;
    }

}
