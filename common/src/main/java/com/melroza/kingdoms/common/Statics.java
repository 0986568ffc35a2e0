/*
 * Holds shared string constants used across modules: an engine id, two underscore-prefixed keys
 * and a permission node.
 */
package com.melroza.kingdoms.common;

public class Statics {
    public static final String ENGINE_REDIS_ID = "ENGINE";
    public static final String CLASS_NAME_KEY = "_className";
    public static final String DATA_KEY = "_data";
    public static final String INTERACT_BYPASS_PERMISSION = "kingdoms.interact.bypass";
}
