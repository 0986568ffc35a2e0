package com.melroza.kingdoms.common.redis.event.impl.backend;

import com.melroza.kingdoms.common.redis.event.E2SBroadcastEvent;

/**
 * Broadcast event that carries one message string. It goes to the "*" target set by
 * E2SBroadcastEvent, and its reply is Void, so toString prints only the message.
 */
public class BroadcastMessageEvent extends E2SBroadcastEvent {

    @Override
    public String toString() {
        return "BroadcastMessageEvent{" +
                "message='" + message + '\'' +
                '}';
    }

    private String message;

    public BroadcastMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
