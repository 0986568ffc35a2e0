/*
 * Shared string constants: an engine identifier for Redis and a key for migrated economy data.
 */
package com.melroza.kingdoms.common;

public class Statics {

    public static final String ENGINE_REDIS_ID = "ENGINE";

    public static final String MIGRATED_ECONOMY_KEY = "migrated_economy";

}
