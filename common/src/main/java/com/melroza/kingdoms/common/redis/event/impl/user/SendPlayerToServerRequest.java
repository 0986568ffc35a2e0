package com.melroza.kingdoms.common.redis.event.impl.user;

import com.melroza.kingdoms.common.dto.serializable.impl.location.ILocationLike;
import com.melroza.kingdoms.common.dto.serializable.impl.location.server.IServerLike;
import com.melroza.kingdoms.common.redis.event.S2EEvent;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * Event sent to the engine asking it to move a player, known by UUID, to a target server and
 * optionally to a location there. Its reply is Void, so responding only marks it processed. The
 * two-argument constructor leaves location null, and the empty one leaves every field null.
 */
public class SendPlayerToServerRequest extends S2EEvent {
    private UUID uuid;
    private IServerLike targetServer;
    private ILocationLike location;

    public SendPlayerToServerRequest(@NotNull UUID uuid, @NotNull IServerLike targetServer) {
        this.uuid = uuid;
        this.targetServer = targetServer;
    }

    public SendPlayerToServerRequest(@NotNull UUID uuid, @NotNull IServerLike targetServer, ILocationLike location) {
        this.uuid = uuid;
        this.targetServer = targetServer;
        this.location = location;
    }

    /**
     * targetServer is wrapped in quotes but printed through its own toString.
     */
    @Override
    public String toString() {
        return "SendPlayerToServerRequest{" +
                "uuid=" + uuid +
                ", targetServer='" + targetServer + '\'' +
                ", location=" + location +
                '}';
    }

    public SendPlayerToServerRequest() {
    }

    public UUID getUuid() {
        return uuid;
    }

    public IServerLike getTargetServer() {
        return targetServer;
    }

    public ILocationLike getLocation() {
        return location;
    }
}
