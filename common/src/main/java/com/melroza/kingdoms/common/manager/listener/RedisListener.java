/*
 * Answers a heartbeat event with true only when CommonMain's checkRegistered accepts the event's
 * originator. An unregistered originator gets no response at all.
 */
package com.melroza.kingdoms.common.manager.listener;

import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.redis.event.impl.backend.HeartBeatEvent;

import dev.lightdream.redismanager.annotation.RedisEventHandler;

public class RedisListener {

    @RedisEventHandler(autoRegister = true)
    private static void onHeartbeat(HeartBeatEvent event) {
        if(!CommonMain.getInstance().checkRegistered(event.originator))
            return;

        event.respond(true);
    }
}
