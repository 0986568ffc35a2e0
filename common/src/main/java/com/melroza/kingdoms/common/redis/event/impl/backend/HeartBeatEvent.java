/*
 * Redis event with a Boolean reply, sent either to a named target or, with no argument, to the
 * engine ID.
 */
package com.melroza.kingdoms.common.redis.event.impl.backend;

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
