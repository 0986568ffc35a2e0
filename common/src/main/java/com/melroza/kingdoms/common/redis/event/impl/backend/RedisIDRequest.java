/*
 * Engine-bound request whose reply is a String, carrying the ServerType of the sender; the empty
 * constructor leaves that type null.
 */
package com.melroza.kingdoms.common.redis.event.impl.backend;

import com.melroza.kingdoms.common.enums.ServerType;
import com.melroza.kingdoms.common.redis.event.S2ERequest;

public class RedisIDRequest extends S2ERequest<String> {

    private ServerType type;

    public RedisIDRequest(ServerType type) {
        this.type = type;
    }

    public RedisIDRequest() {
    }

    public ServerType getType() {
        return type;
    }
}
