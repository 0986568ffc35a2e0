/*
 * Lists the server kinds: kingdoms, resource world, spawn, and UNKNOWN.
 */
package com.melroza.kingdoms.common.enums;

public enum ServerType {
    KINGDOMS,
    RESOURCE_WORLD,
    UNKNOWN,
    SPAWN
}
