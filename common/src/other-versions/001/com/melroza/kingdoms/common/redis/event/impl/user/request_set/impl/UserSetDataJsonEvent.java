/*
 * Carries a string value for one user under a key that cannot change after construction.
 */
package com.melroza.kingdoms.common.redis.event.impl.user.request_set.impl;

import com.melroza.kingdoms.common.redis.event.impl.user.request_set.UserPropertySetEvent;

public class UserSetDataJsonEvent extends UserPropertySetEvent<String> {

    private final String key;

    /**
     * Only the key is set here; the implicit super call leaves uuid and value null until their
     * setters run.
     */
    public UserSetDataJsonEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
