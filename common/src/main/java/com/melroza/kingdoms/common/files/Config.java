/*
 * Holds general settings: two debug switches and a heartbeat interval value.
 */
package com.melroza.kingdoms.common.files;

public class Config {

    public boolean debug = true;
    public boolean redisDebug = false;
    public int heartbeatInterval = 10_000;

}
