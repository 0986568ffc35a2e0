/*
 * Wraps a fixed server ID; getServerID hands back exactly the string given to the constructor,
 * null included.
 */
package com.melroza.kingdoms.common.dto.serializable.impl.location.server;

import com.melroza.kingdoms.common.dto.serializable.SerializableDataImpl;

public class ServerLocation extends SerializableDataImpl implements IServerLike {
    public String serverID;

    public ServerLocation(String serverID) {
        this.serverID = serverID;
    }

    @Override
    public String getServerID() {
        return serverID;
    }
}
