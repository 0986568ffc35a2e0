/*
 * Holds the engine Redis id and the two keys of the interface-wrapper JSON.
 */
package com.melroza.kingdoms.common;

public class Statics {

    public static final String ENGINE_REDIS_ID = "ENGINE";
    public static final String CLASS_NAME_KEY = "_className";
    public static final String DATA_KEY = "_data";

}
