/*
 * Generic Redis request always addressed to Statics.ENGINE_REDIS_ID, so subclasses need no target
 * argument; T is its reply type.
 */
package com.melroza.kingdoms.common.redis.event;

import com.melroza.kingdoms.common.Statics;

import dev.lightdream.redismanager.event.RedisEvent;

public class S2ERequest<T> extends RedisEvent<T> {
    public S2ERequest() {
        super(Statics.ENGINE_REDIS_ID);
    }
}
