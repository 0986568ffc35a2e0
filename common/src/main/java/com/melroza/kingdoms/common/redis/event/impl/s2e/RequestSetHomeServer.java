/*
 * Request with a Boolean reply carrying one player UUID; the no-argument constructor leaves uuid
 * null.
 */
package com.melroza.kingdoms.common.redis.event.impl.s2e;

import com.melroza.kingdoms.common.redis.event.S2ERequest;

import java.util.UUID;

public class RequestSetHomeServer extends S2ERequest<Boolean> {

    private UUID uuid;

    public RequestSetHomeServer() {
    }

    public RequestSetHomeServer(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
