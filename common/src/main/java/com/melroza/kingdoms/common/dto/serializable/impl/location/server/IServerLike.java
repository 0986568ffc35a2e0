/*
 * Names a target server either by a fixed ID or by a ServerType that is resolved to an ID each
 * time it is asked.
 */
package com.melroza.kingdoms.common.dto.serializable.impl.location.server;

import com.melroza.kingdoms.common.enums.ServerType;

public interface IServerLike {
    static IServerLike of(String serverID) {
        return new ServerLocation(serverID);
    }

    static IServerLike of(ServerType serverType) {
        return new ServerTypeLocation(serverType);
    }

    String getServerID();
}
