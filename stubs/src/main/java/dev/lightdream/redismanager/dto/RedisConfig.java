// Stand-in for the unserved dev.lightdream redismanager library: where Redis is and this instance's id.
package dev.lightdream.redismanager.dto;

import java.util.UUID;

public class RedisConfig {

    public String host = "localhost";
    public int port = 6379;
    public String password = "";
    /**
     * The channel this instance listens on; new configs get a unique one.
     */
    public String redisID = "server-" + UUID.randomUUID();

}
