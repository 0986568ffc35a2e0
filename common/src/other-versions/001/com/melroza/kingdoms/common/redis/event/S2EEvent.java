package com.melroza.kingdoms.common.redis.event;

import dev.lightdream.redismanager.event.RedisEvent;

/**
 * Every subclass goes to the fixed "ENGINE" target and cannot choose its own.
 */
public class S2EEvent<T> extends RedisEvent<T> {

    public S2EEvent() {
        super("ENGINE");
    }

}
