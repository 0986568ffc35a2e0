/*
 * Broadcast event carrying one ConfigData snapshot; the no-argument constructor leaves data null,
 * so getData returns null for such an instance.
 */
package com.melroza.kingdoms.common.redis.event.impl.e2s.broadcast;

import com.melroza.kingdoms.common.dto.ConfigData;
import com.melroza.kingdoms.common.redis.event.E2SBroadcastEvent;

public class UpdateConfigEvent extends E2SBroadcastEvent {

    private ConfigData data;

    public UpdateConfigEvent(ConfigData data){
        this.data = data;
    }

    public UpdateConfigEvent() {

    }

    public ConfigData getData() {
        return data;
    }
}
