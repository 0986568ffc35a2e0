/*
 * Set event that carries a String value plus a fixed key.
 */
package com.melroza.kingdoms.common.redis.event.impl.user.request_set.impl;

import com.melroza.kingdoms.common.redis.event.impl.user.request_set.UserSetEvent;

public class UserSetDataJsonEvent extends UserSetEvent<String> {

    private final String key;

    /**
     * uuid and value stay null until their setters are called.
     */
    public UserSetDataJsonEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
