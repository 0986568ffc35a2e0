/*
 * Generic redis event whose target is always Statics.ENGINE_REDIS_ID, set by its only constructor.
 */
package com.melroza.kingdoms.common.redis.event;

import com.melroza.kingdoms.common.Statics;

import dev.lightdream.redismanager.event.RedisEvent;

public class S2EEvent<T> extends RedisEvent<T> {

    public S2EEvent() {
        super(Statics.ENGINE_REDIS_ID);
    }

}
