/*
 * Base for requests keyed by one user's UUID; the type argument names the result type expected and
 * is passed on to E2SRequest.
 */
package com.melroza.kingdoms.common.redis.event.impl.user.request_get;

import com.melroza.kingdoms.common.redis.event.E2SRequest;

import java.util.UUID;

public abstract class UserPropertyGetEvent<T> extends E2SRequest<T> {

    private UUID uuid;

    public UserPropertyGetEvent(String redisTarget, UUID uuid) {
        super(redisTarget);
        this.uuid = uuid;
    }

    /**
     * Leaves uuid null, so callers must set it with setUuid.
     */
    public UserPropertyGetEvent() {
        super("");
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }
}
