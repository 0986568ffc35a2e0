/*
 * Redis event expecting a Boolean reply; the no-argument constructor aims it at
 * Statics.ENGINE_REDIS_ID, the other at a target the caller gives.
 */
package com.melroza.kingdoms.common.redis.event.impl.common;

import com.melroza.kingdoms.common.Statics;

import dev.lightdream.redismanager.event.RedisEvent;

public class HeartBeatEvent extends RedisEvent<Boolean> {

    public HeartBeatEvent(String target) {
        super(target);
    }

    public HeartBeatEvent() {
        super(Statics.ENGINE_REDIS_ID);
    }
}
