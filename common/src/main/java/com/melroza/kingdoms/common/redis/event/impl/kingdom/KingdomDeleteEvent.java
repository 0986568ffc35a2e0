/*
 * Event carrying only the UUID of a kingdom, addressed through a redis target string handed to the
 * superclass.
 */
package com.melroza.kingdoms.common.redis.event.impl.kingdom;

import com.melroza.kingdoms.common.redis.event.E2SEvent;

import lombok.Getter;

import java.util.UUID;

public class KingdomDeleteEvent extends E2SEvent {

    @Getter
    private final UUID kingdomUUID;

    public KingdomDeleteEvent(String redisTarget, UUID kingdomUUID) {
        super(redisTarget);
        this.kingdomUUID = kingdomUUID;
    }

}
