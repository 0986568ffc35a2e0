package com.melroza.kingdoms.common.redis.event.impl.user;

import com.melroza.kingdoms.common.redis.event.E2SEvent;

import java.util.UUID;

/**
 * Event sent to a named target with the UUID of a player to unregister; its reply is Void, and the
 * uuid is final.
 */
public class UserUnregisterRequest extends E2SEvent {

    private final UUID uuid;

    public UserUnregisterRequest(String redisTarget, UUID uuid) {
        super(redisTarget);
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }

}
