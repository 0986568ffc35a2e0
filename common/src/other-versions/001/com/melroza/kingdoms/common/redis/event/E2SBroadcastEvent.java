/*
 * Void-reply event with the fixed target "*"; respond does nothing here, so no reply goes out.
 */
package com.melroza.kingdoms.common.redis.event;

import dev.lightdream.redismanager.event.RedisEvent;

public class E2SBroadcastEvent extends RedisEvent<Void> {
    public E2SBroadcastEvent() {
        super("*");
    }

    @Override
    public void respond(Void response) {

    }
}
