/*
 * Request answered with a UUID. It carries the owner's UUID, a kingdom type name and a variant
 * number, plus the redis target passed to its superclass.
 */
package com.melroza.kingdoms.common.redis.event.impl.kingdom;

import com.melroza.kingdoms.common.redis.event.E2SRequest;

import lombok.Getter;

import java.util.UUID;

public class CreateKingdomRequest extends E2SRequest<UUID> {

    @Getter
    private UUID ownerUUID;
    @Getter
    private String kingdomType;
    @Getter
    private int variant;

    public CreateKingdomRequest(String redisTarget, UUID ownerUUID, String kingdomType, int variant) {
        super(redisTarget);
        this.ownerUUID = ownerUUID;
        this.kingdomType = kingdomType;
        this.variant = variant;
    }

    /**
     * Passes an empty target and leaves ownerUUID, kingdomType and variant at null, null and 0.
     */
    public CreateKingdomRequest() {
        super("");
    }

}
