/*
 * Auto-wired helper that registers itself with the shared redis manager when its module enables
 * it, and unregisters itself when the module is disabled.
 */
package com.melroza.kingdoms.common.module;

import com.melroza.kingdoms.common.CommonMain;

public interface RedisListenerAutoWire<T extends BaseModule<?>> extends IAutoWire<T> {

    @Override
    default void enable() {
        CommonMain.getInstance().getRedisManager().register(this);
    }

    @Override
    default void disable() {
        CommonMain.getInstance().getRedisManager().unregister(this);
    }

}
