// Stand-in for the unserved dev.lightdream redismanager library. It does the library's work over a real Redis
// through Jedis: events are JSON published on their target's channel, rebuilt with the main's Gson from
// their className and handed to the @RedisEventHandler methods whose parameter accepts them.
package dev.lightdream.redismanager.manager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.lightdream.logger.Logger;
import dev.lightdream.redismanager.RedisMain;
import dev.lightdream.redismanager.annotation.RedisEventHandler;
import dev.lightdream.redismanager.dto.RedisConfig;
import dev.lightdream.redismanager.event.RedisEvent;
import redis.clients.jedis.DefaultJedisClientConfig;
import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisClientConfig;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPubSub;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class RedisManager {

    private static RedisMain main;

    private final List<Handler> handlers = new CopyOnWriteArrayList<>();
    private final CountDownLatch subscribed = new CountDownLatch(1);
    private final JedisPool publisher;
    private boolean enableDebug;

    public RedisManager(boolean enableDebug) {
        this.enableDebug = enableDebug;
        RedisConfig config = main.getRedisConfig();
        HostAndPort address = new HostAndPort(config.host, config.port);
        JedisClientConfig clientConfig = DefaultJedisClientConfig.builder()
                .password(config.password == null || config.password.isEmpty() ? null : config.password)
                .build();
        this.publisher = new JedisPool(address, clientConfig);

        for (Method method : main.getReflections().getMethodsAnnotatedWith(RedisEventHandler.class)) {
            if (method.getAnnotation(RedisEventHandler.class).autoRegister() && Modifier.isStatic(method.getModifiers())) {
                addHandler(null, method);
            }
        }

        Thread listener = new Thread(() -> {
            try (Jedis jedis = new Jedis(address, clientConfig)) {
                jedis.subscribe(new Listener(), config.redisID, "*");
            } catch (Exception e) {
                Logger.error("Redis listener on " + address + " stopped: " + e.getMessage());
            }
        }, "RedisManager-" + config.redisID);
        listener.setDaemon(true);
        listener.start();
        try {
            if (!subscribed.await(10, TimeUnit.SECONDS)) {
                Logger.error("Could not subscribe to Redis at " + address);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void setMain(RedisMain main) {
        RedisManager.main = main;
    }

    public static RedisMain getMain() {
        return main;
    }

    public void setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
    }

    /**
     * Adds the object's @RedisEventHandler methods.
     */
    public void register(Object object) {
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(RedisEventHandler.class) && !Modifier.isStatic(method.getModifiers())) {
                    addHandler(object, method);
                }
            }
        }
    }

    public void unregister(Object object) {
        handlers.removeIf(handler -> handler.owner == object);
    }

    /**
     * Publishes the reply, tagged with the event's id, on the originator's channel.
     */
    public void respond(RedisEvent<?> event, Object response) {
        JsonObject reply = new JsonObject();
        reply.addProperty("id", event.id);
        reply.add("response", main.getGson().toJsonTree(response));
        publish(event.originator, reply.toString());
    }

    private void publish(String channel, String message) {
        if (enableDebug) {
            Logger.log("[Redis] -> " + channel + ": " + message);
        }
        try (Jedis jedis = publisher.getResource()) {
            jedis.publish(channel, message);
        }
    }

    private void addHandler(Object owner, Method method) {
        if (method.getParameterCount() != 1 || !RedisEvent.class.isAssignableFrom(method.getParameterTypes()[0])) {
            Logger.error("@RedisEventHandler " + method + " must take one RedisEvent");
            return;
        }
        method.setAccessible(true);
        handlers.add(new Handler(owner, method));
    }

    private void handle(String channel, String message) {
        if (enableDebug) {
            Logger.log("[Redis] <- " + channel + ": " + message);
        }
        try {
            JsonElement className = JsonParser.parseString(message).getAsJsonObject().get("className");
            // Replies carry no className; nothing here waits for one.
            if (className == null) {
                return;
            }
            Object event = main.getGson().fromJson(message, Class.forName(className.getAsString()));
            for (Handler handler : handlers) {
                if (handler.method.getParameterTypes()[0].isInstance(event)) {
                    handler.method.invoke(handler.owner, event);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("Could not handle the Redis message on " + channel + ": " + message);
        }
    }

    private static class Handler {
        private final Object owner;
        private final Method method;

        private Handler(Object owner, Method method) {
            this.owner = owner;
            this.method = method;
        }
    }

    private class Listener extends JedisPubSub {
        @Override
        public void onSubscribe(String channel, int subscribedChannels) {
            if (subscribedChannels == 2) {
                subscribed.countDown();
            }
        }

        @Override
        public void onMessage(String channel, String message) {
            handle(channel, message);
        }
    }

}
