// Stand-in for the unserved dev.lightdream redismanager library: an event sent as JSON on its target's
// channel, answered with a T on its originator's channel.
package dev.lightdream.redismanager.event;

import dev.lightdream.redismanager.RedisMain;
import dev.lightdream.redismanager.manager.RedisManager;

import java.util.UUID;

public class RedisEvent<T> {

    public String id;
    public String className;
    public String originator;
    public String redisTarget;

    public RedisEvent(String redisTarget) {
        RedisMain main = RedisManager.getMain();
        this.id = UUID.randomUUID().toString();
        this.className = getClass().getName();
        this.originator = main == null || main.getRedisConfig() == null ? null : main.getRedisConfig().redisID;
        this.redisTarget = redisTarget;
    }

    public String serialize() {
        return RedisManager.getMain().getGson().toJson(this);
    }

    public void respond(T response) {
        RedisManager.getMain().getRedisManager().respond(this, response);
    }

}
