/*
 * Event sent to Statics.ENGINE_REDIS_ID through S2EEvent, asking for the PUser that matches the
 * given UUID.
 */
package com.melroza.kingdoms.common.redis.event.impl.s2e;

import com.melroza.kingdoms.common.dto.PUser;
import com.melroza.kingdoms.common.redis.event.S2EEvent;

import java.util.UUID;

public class RequestUserEvent extends S2EEvent<PUser> {

    private UUID uuid;

    public RequestUserEvent(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
