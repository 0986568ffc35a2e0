package com.melroza.kingdoms.common.redis.event;

import dev.lightdream.redismanager.event.RedisEvent;

public class S2ERequest<T> extends RedisEvent<T> {
    public S2ERequest() {
        // Every such request goes to the fixed "ENGINE" target.
        super("ENGINE");
    }
}
