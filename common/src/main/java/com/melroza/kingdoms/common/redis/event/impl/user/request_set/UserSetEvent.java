/*
 * Base for events that pair a user's UUID with a value of type V; unlike the get requests, it
 * extends E2SEvent and declares no result type.
 */
package com.melroza.kingdoms.common.redis.event.impl.user.request_set;

import com.melroza.kingdoms.common.redis.event.E2SEvent;

import java.util.UUID;

public abstract class UserSetEvent<V> extends E2SEvent {

    private UUID uuid;
    private V value;

    public UserSetEvent(String redisTarget, UUID uuid, V value) {
        super(redisTarget);
        this.uuid = uuid;
        this.value = value;
    }

    /**
     * Leaves uuid and value null until their setters are called.
     */
    public UserSetEvent() {
        super("");
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public V getValue() {
        return this.value;
    }

    public void setValue(V value) {
        this.value = value;
    }
}
