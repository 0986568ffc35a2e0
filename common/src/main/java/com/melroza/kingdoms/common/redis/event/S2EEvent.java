package com.melroza.kingdoms.common.redis.event;

/**
 * Bound for "ENGINE" with a Void response; responding only marks it processed.
 */
public class S2EEvent extends S2ERequest<Void> {

    /**
     * This will only mark the event as processed
     */
    public void respond() {
        this.respond(null);
    }

    /**
     * This will only mark the event as processed
     */
    public void markAsProcessed() {
        this.respond();
    }
}
