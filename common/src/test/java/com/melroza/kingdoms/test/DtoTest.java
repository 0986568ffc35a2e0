/*
 * Exercises the common data objects, partly against a TestMain whose location and server maps the
 * test fills directly. ILocationLike, IServerLike and UserTeleportEvent are expected to resolve
 * through those maps. Kingdom types are expected to expand into one variant per spawn offset. The
 * player list is expected to answer by UUID or by exact username, and the cache object to refresh
 * its value on its own. Only the first test starts a TestMain; the others build their objects
 * directly.
 */
package com.melroza.kingdoms.test;

import com.melroza.kingdoms.common.dto.CacheObject;
import com.melroza.kingdoms.common.dto.KingdomType;
import com.melroza.kingdoms.common.dto.PlayerList;
import com.melroza.kingdoms.common.dto.serializable.impl.location.ILocationLike;
import com.melroza.kingdoms.common.dto.serializable.impl.location.Location;
import com.melroza.kingdoms.common.dto.serializable.impl.location.server.IServerLike;
import com.melroza.kingdoms.common.enums.ServerType;
import com.melroza.kingdoms.common.files.module.impl.CoreConfig;
import com.melroza.kingdoms.common.redis.event.impl.user.UserTeleportEvent;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DtoTest {

    @Test
    void locationsAndServersResolveThroughTheMain() {
        // The maps are filled after start and the lookups below see them; an unknown UUID or an
        // unmapped server type is expected to give null rather than throw.
        TestMain main = TestMain.start();
        UUID kingdom = UUID.randomUUID();
        Location location = new Location(4, 5, 6);
        main.locations.put(kingdom, location);
        main.servers.put(ServerType.SPAWN, "spawn-1");

        assertSame(location, ILocationLike.of(kingdom).getLocation());
        assertNull(ILocationLike.of(UUID.randomUUID()).getLocation());
        assertEquals("spawn-1", IServerLike.of(ServerType.SPAWN).getServerID());
        assertNull(IServerLike.of(ServerType.KINGDOMS).getServerID());
        // The event is expected to hand back the very Location instance its ILocationLike resolves
        // to, while the no-argument constructor leaves the location null.
        assertSame(location, new UserTeleportEvent("target", UUID.randomUUID(), ILocationLike.of(kingdom)).getLocation());
        assertNull(new UserTeleportEvent().getLocation());
    }

    @Test
    void kingdomTypeHasAVariantPerSpawnOffsetAndCoreConfigFindsTypesIgnoringCase() {
        Location first = new Location(1, 2, 3);
        KingdomType type = new KingdomType("cdn.test", "castle", List.of(first, new Location(7, 8, 9)), "world", List.of(400));

        assertEquals(2, type.variants.size());
        assertSame(first, type.variants.get(0).spawnOffset);
        assertEquals(List.of(
                "https://cdn.test/regions/castle/1/r.0.0.mca",
                "https://cdn.test/regions/castle/1/r.1.0.mca",
                "https://cdn.test/regions/castle/1/r.0.1.mca",
                "https://cdn.test/regions/castle/1/r.1.1.mca"), type.variants.get(1).sources);

        // A fresh CoreConfig is expected to hold a mirage_isles type with sizes 400 to 700; the
        // name lookup ignores case, and an unknown name gives null.
        CoreConfig config = new CoreConfig();
        assertEquals("mirage_isles", config.getKingdomType("Mirage_Isles").name);
        assertEquals(List.of(400, 500, 600, 700), config.getKingdomType("mirage_isles").sizes);
        assertNull(config.getKingdomType("atlantis"));
    }

    @Test
    void playerListAnswersByUuidAndUsername() {
        UUID steve = UUID.randomUUID();
        UUID alex = UUID.randomUUID();
        // getUsernames and getUUIDS keep insertion order, and username lookup is case sensitive,
        // so "alex" finds nothing while "Alex" does.
        PlayerList list = new PlayerList(List.of(new PlayerList.Player(steve, "Steve", "kingdoms-1"), new PlayerList.Player(alex, "Alex", "spawn")));

        assertEquals(List.of("Steve", "Alex"), list.getUsernames());
        assertEquals(List.of(steve, alex), list.getUUIDS());
        assertTrue(list.isOnline(alex));
        assertFalse(list.isOnline(UUID.randomUUID()));
        assertEquals("spawn", list.getServer(alex));
        assertNull(list.getServer(UUID.randomUUID()));
        assertEquals("Steve", list.getUsername(steve));
        assertNull(list.getUsername(UUID.randomUUID()));
        assertEquals(alex, list.getUUID("Alex"));
        assertNull(list.getUUID("alex"));
    }

    @Test
    void cacheObjectIsRefreshedInTheBackgroundAgainAndAgain() throws InterruptedException {
        AtomicInteger calls = new AtomicInteger();
        // The supplier counts its own calls, so the cached value equals the number of refreshes;
        // reaching 3 shows at least three refreshes happened without the test asking.
        CacheObject<Integer> cache = new CacheObject<>(calls::incrementAndGet, 20);

        // Polls every 10 ms for up to 5 seconds; null is checked first because the value may not
        // be loaded yet, and comparing an unboxed null would throw.
        long deadline = System.currentTimeMillis() + 5000;
        while ((cache.getObject() == null || cache.getObject() < 3) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(cache.getObject() >= 3);
    }

}
