/*
 * Request with a Boolean reply naming a player by UUID and a target string; both stay null when
 * built through the no-argument constructor.
 */
package com.melroza.kingdoms.common.redis.event.impl.s2e;

import com.melroza.kingdoms.common.redis.event.S2ERequest;

import java.util.UUID;

public class SendPlayerToServer extends S2ERequest<Boolean> {
    private UUID uuid;
    private String target;

    public SendPlayerToServer(UUID uuid, String target) {
        this.uuid = uuid;
        this.target = target;
    }

    public SendPlayerToServer() {
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getTarget() {
        return target;
    }
}
