/*
 * Broadcast event carrying one or more message lines; the single-string constructor wraps its
 * argument in an immutable one-element list.
 */
package com.melroza.kingdoms.common.redis.event.impl.backend;

import com.melroza.kingdoms.common.redis.event.E2SBroadcastEvent;

import lombok.Getter;

import java.util.Arrays;
import java.util.List;

public class BroadcastMessageEvent extends E2SBroadcastEvent {

    @Getter
    private List<String> message;

    public BroadcastMessageEvent(String message) {
        this.message = List.of(message);
    }

    public BroadcastMessageEvent(List<String> message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Lines print as a bracketed, comma-separated list, e.g. message='[a, b]'.
        return "BroadcastMessageEvent{message='" + Arrays.toString(message.toArray()) + "'}";
    }

}
