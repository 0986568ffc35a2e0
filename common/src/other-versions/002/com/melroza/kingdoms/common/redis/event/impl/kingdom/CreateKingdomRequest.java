package com.melroza.kingdoms.common.redis.event.impl.kingdom;

import com.melroza.kingdoms.common.redis.event.E2SRequest;

import java.util.UUID;

/**
 * Request to a named target to create a kingdom of a given type and numeric variant, whose reply
 * is a UUID. The empty constructor sets an empty target and leaves the type null and the variant
 * 0.
 */
public class CreateKingdomRequest extends E2SRequest<UUID> {

    private String kingdomType;
    private int variant;

    public CreateKingdomRequest(String redisTarget, String kingdomType, int variant) {
        super(redisTarget);
        this.kingdomType = kingdomType;
        this.variant = variant;
    }

    public CreateKingdomRequest() {
        super("");
    }

    public String getKingdomType() {
        return kingdomType;
    }

    public int getVariant() {
        return variant;
    }

}
