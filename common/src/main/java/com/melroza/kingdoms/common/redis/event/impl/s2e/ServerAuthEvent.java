/*
 * Request sent by a server with its ID, IP, port and server type, answered with ConfigData.
 */
package com.melroza.kingdoms.common.redis.event.impl.s2e;

import com.melroza.kingdoms.common.dto.ConfigData;
import com.melroza.kingdoms.common.enums.ServerType;
import com.melroza.kingdoms.common.redis.event.S2ERequest;

/**
 * Unlike its sibling requests it has only the four-argument constructor, so every instance carries
 * all four values set by its caller.
 */
public class ServerAuthEvent extends S2ERequest<ConfigData> {

    private String serverID;
    private String ip;
    private int port;
    private ServerType serverType;

    public ServerAuthEvent(String serverID, String ip, int port, ServerType serverType) {
        this.serverID = serverID;
        this.ip = ip;
        this.port = port;
        this.serverType = serverType;
    }

    public String getServerID() {
        return serverID;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public ServerType getServerType() {
        return serverType;
    }
}
