/*
 * Request carrying one player UUID to a given redis target with a Boolean reply; it is marked
 * deprecated for removal.
 */
package com.melroza.kingdoms.common.redis.event.impl.e2s;

import com.melroza.kingdoms.common.redis.event.E2SRequest;

import java.util.UUID;

@Deprecated(forRemoval = true)
public class PlayerPreJoinEvent extends E2SRequest<Boolean> {

    private UUID uuid;

    /**
     * The no-argument form leaves uuid null.
     */
    public PlayerPreJoinEvent() {
        super("");
    }

    public PlayerPreJoinEvent(String redisTarget, UUID uuid) {
        super(redisTarget);
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
