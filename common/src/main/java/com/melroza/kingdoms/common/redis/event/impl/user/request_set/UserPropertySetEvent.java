/*
 * Generic base for E2SEvent messages that carry one user's UUID and a new value of type V.
 * Subclasses fix V, and both fields stay mutable through setters after construction.
 */
package com.melroza.kingdoms.common.redis.event.impl.user.request_set;

import com.melroza.kingdoms.common.redis.event.E2SEvent;

import java.util.UUID;

public abstract class UserPropertySetEvent<V> extends E2SEvent {
    private UUID uuid;
    private V value;

    public UserPropertySetEvent(String redisTarget, UUID uuid, V value) {
        super(redisTarget);
        this.uuid = uuid;
        this.value = value;
    }

    /**
     * Leaves uuid and value null, so the setters must fill them in before the event carries
     * anything useful.
     */
    @SuppressWarnings("unused")
    public UserPropertySetEvent() {
        super("");
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }
}
