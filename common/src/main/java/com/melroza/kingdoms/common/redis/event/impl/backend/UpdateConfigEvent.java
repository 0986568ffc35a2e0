/*
 * Broadcast to the "*" target carrying a ConfigData; the empty constructor leaves data null, so
 * getData may return null.
 */
package com.melroza.kingdoms.common.redis.event.impl.backend;

import com.melroza.kingdoms.common.dto.ConfigData;
import com.melroza.kingdoms.common.redis.event.E2SBroadcastEvent;

public class UpdateConfigEvent extends E2SBroadcastEvent {

    private ConfigData data;

    public UpdateConfigEvent(ConfigData data) {
        this.data = data;
    }

    public UpdateConfigEvent() {
    }

    public ConfigData getData() {
        return data;
    }
}
