/*
 * Resolves a ServerType to a concrete server ID lazily.
 */
package com.melroza.kingdoms.common.dto.serializable.impl.location.server;

import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.dto.serializable.SerializableDataImpl;
import com.melroza.kingdoms.common.enums.ServerType;

public class ServerTypeLocation extends SerializableDataImpl implements IServerLike {
    public ServerType serverType;

    public ServerTypeLocation(ServerType serverType) {
        this.serverType = serverType;
    }

    /**
     * Queries CommonMain on each call rather than storing the result, so the same object can yield
     * different IDs as servers change.
     */
    @Override
    public String getServerID() {
        return CommonMain.getInstance().getServerOfType(serverType);
    }
}
