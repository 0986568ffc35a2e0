/*
 * Event sent to a named target before a player joins, carrying the player's UUID and a list of
 * requests serialized to strings. Callers add requests one at a time with addExecuteOnJoin, which
 * returns this so the calls can be chained.
 */
package com.melroza.kingdoms.common.redis.event.impl.user;

import com.melroza.kingdoms.common.redis.event.E2SEvent;
import com.melroza.kingdoms.common.redis.event.E2SRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PlayerPreJoinEvent extends E2SEvent {

    private UUID uuid;
    private List<String> executeOnJoin;

    /**
     * The target is empty and executeOnJoin stays null here; only the two-argument constructor
     * creates the list.
     */
    public PlayerPreJoinEvent() {
        super("");
    }

    public PlayerPreJoinEvent(String redisTarget, UUID uuid) {
        super(redisTarget);
        this.uuid = uuid;
        this.executeOnJoin = new ArrayList<>();
    }

    /**
     * Stores event.serialize() rather than the object, so the list holds strings in the order they
     * were added.
     */
    public PlayerPreJoinEvent addExecuteOnJoin(E2SRequest<?> event) {
        this.executeOnJoin.add(event.serialize());
        return this;
    }

    public UUID getUuid() {
        return uuid;
    }

    public List<String> getExecuteOnJoin() {
        return executeOnJoin;
    }
}
