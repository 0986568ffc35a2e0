/*
 * Event carrying a PUser plus a force-save flag to Statics.ENGINE_REDIS_ID, answered with a
 * Boolean.
 */
package com.melroza.kingdoms.common.redis.event.impl.s2e;

import com.melroza.kingdoms.common.dto.PUser;
import com.melroza.kingdoms.common.redis.event.S2EEvent;

public class UserSaveEvent extends S2EEvent<Boolean> {

    private PUser user;
    private boolean forceSave;

    /**
     * The one-argument form leaves forceSave at its default of false.
     */
    public UserSaveEvent(PUser user) {
        this.user = user;
    }

    public UserSaveEvent(PUser user, boolean forceSave) {
        this.user = user;
        this.forceSave = forceSave;
    }

    public PUser getUser() {
        return user;
    }

    public boolean isForceSave() {
        return forceSave;
    }
}
