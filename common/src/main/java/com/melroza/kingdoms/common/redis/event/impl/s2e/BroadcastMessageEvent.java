/*
 * Request with a Boolean reply carrying message lines, the server types they are meant for, and a
 * flag for including the sender.
 */
package com.melroza.kingdoms.common.redis.event.impl.s2e;

import com.melroza.kingdoms.common.enums.ServerType;
import com.melroza.kingdoms.common.redis.event.S2ERequest;

import java.util.List;

public class BroadcastMessageEvent extends S2ERequest<Boolean> {

    private List<String> message;
    private List<ServerType> targetTypes;
    private boolean sendToSelf;

    /**
     * Prints both its own fields and the inherited id, className, originator and redisTarget, so a
     * logged event shows who sent it and where it went.
     */
    @Override
    public String toString() {
        return "BroadcastMessageEvent{" +
                "message=" + message +
                ", targetTypes=" + targetTypes +
                ", sendToSelf=" + sendToSelf +
                ", id=" + id +
                ", className='" + className + '\'' +
                ", originator='" + originator + '\'' +
                ", redisTarget='" + redisTarget + '\'' +
                '}';
    }

    public List<String> getMessage() {
        return message;
    }

    public List<ServerType> getTargetTypes() {
        return targetTypes;
    }

    public boolean isSendToSelf() {
        return sendToSelf;
    }
}
