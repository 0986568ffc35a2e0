// Stand-in for the unserved dev.lightdream redismanager library: what the RedisManager needs from the main.
package dev.lightdream.redismanager;

import com.google.gson.Gson;
import dev.lightdream.redismanager.dto.RedisConfig;
import dev.lightdream.redismanager.manager.RedisManager;
import org.reflections.Reflections;

public interface RedisMain {

    default void initializeRedisMain() {
        RedisManager.setMain(this);
    }

    RedisConfig getRedisConfig();

    Gson getGson();

    Reflections getReflections();

    RedisManager getRedisManager();

}
