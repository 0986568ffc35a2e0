package com.melroza.kingdoms.common.redis.event;

import dev.lightdream.redismanager.event.RedisEvent;

/**
 * Sent to the "*" target; its Void response carries no payload.
 */
public class E2SBroadcastEvent extends RedisEvent<Void> {

    public E2SBroadcastEvent() {
        super("*");
    }

    /**
     * This will only mark the event as processed
     */
    public void respond() {
        this.respond(null);
    }
}
