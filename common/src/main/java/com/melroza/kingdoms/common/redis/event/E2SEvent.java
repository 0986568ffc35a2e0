package com.melroza.kingdoms.common.redis.event;

/**
 * Request answered with Void, so responding only marks it processed.
 */
public class E2SEvent extends E2SRequest<Void> {
    public E2SEvent(String redisTarget) {
        super(redisTarget);
    }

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
