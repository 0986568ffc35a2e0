/*
 * Broadcast event that carries a ConfigData payload and gives it back through getData.
 */
package com.melroza.kingdoms.common.redis.event.impl.backend;

import com.melroza.kingdoms.common.dto.ConfigData;
import com.melroza.kingdoms.common.redis.event.E2SBroadcastEvent;

public class ReloadConfigEvent extends E2SBroadcastEvent {

    private ConfigData data;

    public ReloadConfigEvent(ConfigData data) {
        this.data = data;
    }

    /**
     * When built this way, data stays null and getData returns null.
     */
    public ReloadConfigEvent() {
    }

    public ConfigData getData() {
        return data;
    }

}
