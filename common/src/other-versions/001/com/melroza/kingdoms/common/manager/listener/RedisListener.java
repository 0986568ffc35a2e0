/*
 * Answers heartbeat events with true, but only for an originator that CommonMain reports as
 * registered.
 */
package com.melroza.kingdoms.common.manager.listener;

import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.redis.event.impl.common.HeartBeatEvent;

import dev.lightdream.redismanager.annotation.RedisEventHandler;

public class RedisListener {

    @RedisEventHandler(autoRegister = true)
    public void onHeartbeat(HeartBeatEvent event) {
        // An unregistered originator gets no reply at all, not false.
        if (!CommonMain.getInstance().checkRegistered(event.originator)) return;

        event.respond(true);
    }
}
