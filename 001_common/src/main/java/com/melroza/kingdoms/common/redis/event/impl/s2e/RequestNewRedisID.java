package com.melroza.kingdoms.common.redis.event.impl.s2e;

import com.melroza.kingdoms.common.enums.ServerType;
import com.melroza.kingdoms.common.redis.event.S2EEvent;

public class RequestNewRedisID extends S2EEvent<String> {

    //type of the requesting server
    private ServerType type;

    public RequestNewRedisID(ServerType type) {
        this.type = type;
    }

    /**
     * Leaves type null. The reply to this event carries a String.
     */
    public RequestNewRedisID() {
    }

    public ServerType getType() {
        return type;
    }
}
