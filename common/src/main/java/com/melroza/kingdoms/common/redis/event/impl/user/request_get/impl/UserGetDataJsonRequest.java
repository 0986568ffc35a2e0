/*
 * Keyed request that expects a String result and also carries a fixed key.
 */
package com.melroza.kingdoms.common.redis.event.impl.user.request_get.impl;

import com.melroza.kingdoms.common.redis.event.impl.user.request_get.UserPropertyGetEvent;

public class UserGetDataJsonRequest extends UserPropertyGetEvent<String> {

    private final String key;
    /**
     * Calls the no-argument parent constructor, so uuid stays null until setUuid is called.
     */
    public UserGetDataJsonRequest(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
