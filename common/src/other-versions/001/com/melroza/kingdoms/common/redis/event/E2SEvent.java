/*
 * Generic redis event whose target the caller supplies; it adds nothing else.
 */
package com.melroza.kingdoms.common.redis.event;

import dev.lightdream.redismanager.event.RedisEvent;

public class E2SEvent<T> extends RedisEvent<T> {
    public E2SEvent(String redisTarget) {
        super(redisTarget);
    }
}
