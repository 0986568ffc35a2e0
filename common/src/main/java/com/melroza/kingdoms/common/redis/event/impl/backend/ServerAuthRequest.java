/*
 * Engine-bound request that carries a server's ID, IP, port and ServerType, and whose reply is a
 * ConfigData. Every field is set only by the four-argument constructor and is read through plain
 * getters; the empty constructor leaves the strings and type null and the port 0, so a handler
 * reading such an instance gets those defaults.
 */
package com.melroza.kingdoms.common.redis.event.impl.backend;

import com.melroza.kingdoms.common.dto.ConfigData;
import com.melroza.kingdoms.common.enums.ServerType;
import com.melroza.kingdoms.common.redis.event.S2ERequest;

public class ServerAuthRequest extends S2ERequest<ConfigData> {

    private String serverID;
    private String ip;
    private int port;
    private ServerType serverType;

    public ServerAuthRequest(String serverID, String ip, int port, ServerType serverType) {
        this.serverID = serverID;
        this.ip = ip;
        this.port = port;
        this.serverType = serverType;
    }

    public ServerAuthRequest() {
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
