/*
 * Runs the instance's Redis handling against a live server. The test publishes events on the
 * instance's channel and watches two other channels named after the originators it plays. An
 * ENGINE heartbeat serves as a sync point, which lets a test assert that an earlier event produced
 * nothing. The instance is expected to reply only to originators checkRegistered accepts. It
 * should deliver E2SEvents to auto-wired listeners only while their module is on, and carry join
 * requests as JSON strings.
 */
package com.melroza.kingdoms.test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.dto.serializable.impl.location.ILocationLike;
import com.melroza.kingdoms.common.dto.serializable.impl.location.Location;
import com.melroza.kingdoms.common.redis.event.E2SEvent;
import com.melroza.kingdoms.common.redis.event.impl.backend.HeartBeatEvent;
import com.melroza.kingdoms.common.redis.event.impl.kingdom.KingdomDeleteEvent;
import com.melroza.kingdoms.common.redis.event.impl.user.PlayerPreJoinEvent;
import com.melroza.kingdoms.common.redis.event.impl.user.UserTeleportEvent;
import com.melroza.kingdoms.test.TestModules.SampleListener;
import com.melroza.kingdoms.test.TestModules.SampleModule;
import dev.lightdream.redismanager.event.RedisEvent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPubSub;

import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Needs redis-server on localhost:6379. The test plays the engine ("ENGINE") and a stranger.
 */
class RedisEventsTest {

    /**
     * Replies published on ENGINE; consumed by heartbeatFromEngine.
     */
    private static final BlockingQueue<String> engineChannel = new LinkedBlockingQueue<>();
    /**
     * Anything published on STRANGER; it must stay empty because that originator is not
     * registered.
     */
    private static final BlockingQueue<String> strangerChannel = new LinkedBlockingQueue<>();
    /**
     * Sorts each message by channel; it runs on the subscriber thread, so the queues carry
     * messages across to the test threads.
     */
    private static final JedisPubSub peer = new JedisPubSub() {
        @Override
        public void onMessage(String channel, String message) {
            (channel.equals("ENGINE") ? engineChannel : strangerChannel).add(message);
        }

        @Override
        public void onSubscribe(String channel, int subscribedChannels) {
            // Called once per channel, so the latch reaches zero after both ENGINE and STRANGER
            // are subscribed.
            subscribed.countDown();
        }
    };
    /**
     * Although declared after the subscriber that uses it, the static initializers finish before
     * start subscribes, so the latch exists before any callback runs.
     */
    private static final CountDownLatch subscribed = new CountDownLatch(2);
    private static TestMain main;
    private static Jedis publisher;

    @BeforeAll
    static void start() throws InterruptedException {
        main = TestMain.start();
        // Publishing needs its own connection, because a Redis connection in subscribe mode cannot
        // issue other commands.
        publisher = new Jedis("localhost", 6379);
        // subscribe blocks until unsubscribed, so it runs on a daemon thread that does not keep
        // the JVM alive.
        Thread thread = new Thread(() -> {
            try (Jedis jedis = new Jedis("localhost", 6379)) {
                jedis.subscribe(peer, "ENGINE", "STRANGER");
            }
        });
        thread.setDaemon(true);
        thread.start();
        // Redis pub/sub keeps nothing for absent subscribers, so nothing may be published until
        // both subscriptions are confirmed.
        assertTrue(subscribed.await(5, TimeUnit.SECONDS));
    }

    @AfterAll
    static void stop() {
        // Unsubscribing returns the blocking subscribe call, so the thread can close its
        // connection.
        peer.unsubscribe();
        publisher.close();
    }

    private static void send(RedisEvent<?> event) {
        // Every event is published on the instance's own redisID channel.
        publisher.publish(main.getRedisConfig().redisID, event.serialize());
    }

    /**
     * Sends a heartbeat from the engine and returns its reply; events sent before it have been handled by then.
     */
    private static JsonObject heartbeatFromEngine() throws InterruptedException {
        HeartBeatEvent heartbeat = new HeartBeatEvent(main.getRedisConfig().redisID);
        // With ENGINE as originator, the reply is expected on the ENGINE channel, where
        // engineChannel collects it.
        heartbeat.originator = "ENGINE";
        send(heartbeat);
        // Skips replies to earlier heartbeats by matching ids; each poll waits at most 5 seconds
        // and fails the test on timeout.
        while (true) {
            String message = engineChannel.poll(5, TimeUnit.SECONDS);
            assertTrue(message != null, "no heartbeat reply");
            JsonObject reply = JsonParser.parseString(message).getAsJsonObject();
            if (reply.get("id").getAsString().equals(heartbeat.id)) {
                return reply;
            }
        }
    }

    @Test
    void heartbeatIsAnsweredOnlyForRegisteredOriginators() throws InterruptedException {
        HeartBeatEvent fromStranger = new HeartBeatEvent(main.getRedisConfig().redisID);
        fromStranger.originator = "STRANGER";
        // The stranger's heartbeat goes out first, so once the engine's reply arrives an empty
        // stranger queue means no reply was sent to it.
        send(fromStranger);

        assertTrue(heartbeatFromEngine().get("response").getAsBoolean());
        assertTrue(strangerChannel.isEmpty());
    }

    @Test
    void autoWiredListenerHearsEventsOnlyWhileItsModuleIsEnabled() throws Exception {
        SampleModule module = main.getModuleManager().getModule(SampleModule.class);
        SampleListener listener = module.listener;
        UUID kingdom = UUID.randomUUID();

        send(new KingdomDeleteEvent(main.getRedisConfig().redisID, kingdom));
        // The listener's one handler takes E2SEvent, so it receives the KingdomDeleteEvent, which
        // is cast back to read the UUID.
        E2SEvent heard = listener.received.poll(5, TimeUnit.SECONDS);
        assertEquals(kingdom, ((KingdomDeleteEvent) heard).getKingdomUUID());

        main.getModuleManager().disableModule(SampleModule.class);
        try {
            send(new KingdomDeleteEvent(main.getRedisConfig().redisID, kingdom));
            // Serves as a sync point, so the empty check below cannot pass just because the event
            // had not arrived yet.
            heartbeatFromEngine();
            assertTrue(listener.received.isEmpty());
        } finally {
            // Re-enabled in finally, so a failed assertion does not leave later tests with the
            // module off.
            main.getModuleManager().enableModule(SampleModule.class, module.getConfig());
        }
    }

    @Test
    void playerPreJoinEventCarriesSerializedRequestsWithTheirLocationType() throws Exception {
        UUID player = UUID.randomUUID();
        UUID kingdom = UUID.randomUUID();
        main.locations.put(kingdom, new Location(1, 2, 3));
        String target = main.getRedisConfig().redisID;

        // The teleport request travels inside the join event, and its location is UUID-based
        // rather than resolved coordinates.
        send(new PlayerPreJoinEvent(target, player).addExecuteOnJoin(new UserTeleportEvent(target, player, ILocationLike.of(kingdom))));

        SampleListener listener = main.getModuleManager().getModule(SampleModule.class).listener;
        PlayerPreJoinEvent heard = (PlayerPreJoinEvent) listener.received.poll(5, TimeUnit.SECONDS);
        // getExecuteOnJoin holds JSON strings, so each request is parsed separately with its
        // expected class.
        UserTeleportEvent request = CommonMain.fromJson(heard.getExecuteOnJoin().get(0), UserTeleportEvent.class);
        assertEquals(player, request.getUuid());
        // Only a UUIDLocation with the kingdom's UUID resolves to this instance.
        assertSame(main.locations.get(kingdom), request.getLocation());
    }

}
