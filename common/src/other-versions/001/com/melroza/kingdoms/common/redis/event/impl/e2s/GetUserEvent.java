/*
 * Event asking a caller-chosen redis target for the PUser matching one UUID; the no-argument
 * constructor leaves uuid null.
 */
package com.melroza.kingdoms.common.redis.event.impl.e2s;

import com.melroza.kingdoms.common.dto.PUser;
import com.melroza.kingdoms.common.redis.event.E2SEvent;

import java.util.UUID;

public class GetUserEvent extends E2SEvent<PUser> {

    private UUID uuid;

    public GetUserEvent(String redisTarget, UUID uuid) {
        super(redisTarget);
        this.uuid = uuid;
    }

    public GetUserEvent() {
        super("");
    }

    public UUID getUuid() {
        return uuid;
    }
}
