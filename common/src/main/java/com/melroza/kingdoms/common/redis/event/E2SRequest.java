/*
 * Generic Redis request sent to a target the caller names, with reply type T.
 */
package com.melroza.kingdoms.common.redis.event;

import dev.lightdream.redismanager.event.RedisEvent;

public class E2SRequest<T> extends RedisEvent<T> {
    public E2SRequest(String redisTarget) {
        super(redisTarget);
    }
}
