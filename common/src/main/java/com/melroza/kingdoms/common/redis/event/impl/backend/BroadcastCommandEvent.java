/*
 * Broadcast event that carries one command string. It goes to the "*" target set by
 * E2SBroadcastEvent, and its reply is Void, so toString prints only the command.
 */
package com.melroza.kingdoms.common.redis.event.impl.backend;

import com.melroza.kingdoms.common.redis.event.E2SBroadcastEvent;

public class BroadcastCommandEvent extends E2SBroadcastEvent {

    @Override
    public String toString() {
        return "BroadcastCommandEvent{" +
                "command='" + command + '\'' +
                '}';
    }

    private String command;

    public BroadcastCommandEvent(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}
