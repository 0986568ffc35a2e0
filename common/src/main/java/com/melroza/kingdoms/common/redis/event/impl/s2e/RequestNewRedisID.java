/*
 * Request asking for a new redis ID, answered with a String, and naming the type of server that
 * asks; the no-argument form leaves type null.
 */
package com.melroza.kingdoms.common.redis.event.impl.s2e;

import com.melroza.kingdoms.common.enums.ServerType;
import com.melroza.kingdoms.common.redis.event.S2ERequest;

public class RequestNewRedisID extends S2ERequest<String> {

    //type of the requesting server
    private ServerType type;

    public RequestNewRedisID(ServerType type) {
        this.type = type;
    }

    public RequestNewRedisID() {
    }

    public ServerType getType() {
        return type;
    }
}
