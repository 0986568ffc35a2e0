/*
 * Checks the server address, download and file helpers against a temporary folder that each test
 * sets as user.dir. The after-hook restores the old user.dir, because the tests expect the helpers
 * to find server.properties there. One test sends HTTPS through a local socket that drops every
 * connection, to count how often the IP lookup calls its external API.
 */
package com.melroza.kingdoms.test;

import com.melroza.kingdoms.common.utils.FileUtils;
import com.melroza.kingdoms.common.utils.InternetUtils;
import com.melroza.kingdoms.common.utils.JsonUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class UtilsTest {

    /**
     * JUnit creates a new folder for each test and deletes it afterwards.
     */
    @TempDir
    Path folder;
    private String userDir;

    @BeforeEach
    void useFolderAsServerDirectory() {
        // Saved per test so restoreUserDir can put it back even after a failure.
        userDir = System.getProperty("user.dir");
        System.setProperty("user.dir", folder.toString());
    }

    @AfterEach
    void restoreUserDir() {
        System.setProperty("user.dir", userDir);
    }

    @Test
    void serverAddressIsReadFromServerPropertiesAndAMissingIpOrPortZeroIsRefused() {
        // The IP and port are read from their own lines; the motd line shows that other keys are
        // ignored.
        TestMain.write(folder.resolve("server.properties"), "motd=A server\nserver-ip=127.0.0.1\nserver-port=25570\n");
        assertEquals("127.0.0.1", InternetUtils.getIP());
        assertEquals(25570, InternetUtils.getPort());
        // Returns the whole matching line rather than only the value, and null when no line
        // matches.
        assertEquals("server-port=25570", FileUtils.getFromServerProperties("server-port=.*"));
        assertNull(FileUtils.getFromServerProperties("level-name=.*"));

        // With no server-ip line and port 0, both getters are expected to throw.
        TestMain.write(folder.resolve("server.properties"), "server-port=0\n");
        assertThrows(RuntimeException.class, InternetUtils::getIP);
        assertThrows(RuntimeException.class, InternetUtils::getPort);
    }

    @Test
    void anEmptyServerIpFallsBackToTheApiWhichIsRetriedOncePerSecond() throws Exception {
        // An empty server-ip value leaves the IP to the API lookup.
        TestMain.write(folder.resolve("server.properties"), "server-ip=\nserver-port=25565\n");
        AtomicInteger apiCalls = new AtomicInteger();
        // The API is reached through a local proxy that drops every connection, so each call fails.
        try (ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Thread dropper = new Thread(() -> {
                try {
                    while (true) {
                        proxy.accept().close();
                        apiCalls.incrementAndGet();
                    }
                } catch (IOException closed) {
                }
            });
            dropper.setDaemon(true);
            dropper.start();
            // Java's HTTPS connections read these system properties, so the API request is sent to
            // the local socket.
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));

            Thread lookup = new Thread(InternetUtils::getIP);
            lookup.setDaemon(true);
            lookup.start();
            // At one retry per second, 2.5 seconds allows about three attempts; the interrupt is
            // meant to end the loop, and join waits at most 5 seconds.
            Thread.sleep(2500);
            lookup.interrupt();
            lookup.join(5000);
        } finally {
            // Cleared even on failure, so later code connects directly.
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }

        // Worked range: at least one attempt must happen, and six is about double the three
        // expected at one per second.
        assertTrue(apiCalls.get() >= 1 && apiCalls.get() <= 6, apiCalls + " calls to the API in 2.5 seconds");
    }

    @Test
    void downloadFileReplacesTheTargetWithTheUrlsContent() throws Exception {
        Path source = folder.resolve("source.mca");
        TestMain.write(source, "region data");
        Path target = folder.resolve("world/region/r.0.0.mca");
        // The old content is longer, so the assertion also shows the file is fully replaced, not
        // overwritten from the start.
        TestMain.write(target, "old region data that is longer");

        // A file: URL is accepted here, so the test needs no network.
        InternetUtils.downloadFile(source.toUri().toURL(), target.toFile());

        assertEquals("region data", Files.readString(target));
    }

    @Test
    void getAllFilesKeepsFilesOrFoldersAsAskedAndJsonUtilsReadsObjects() throws Exception {
        Files.createDirectories(folder.resolve("a"));
        TestMain.write(folder.resolve("b.txt"), "b");

        // true keeps only folders and false only files; a missing folder gives an empty list
        // rather than null.
        assertEquals(List.of(folder.resolve("a").toFile()), FileUtils.getAllFiles(folder.toFile(), true));
        assertEquals(List.of(folder.resolve("b.txt").toFile()), FileUtils.getAllFiles(folder.toFile(), false));
        assertEquals(List.of(), FileUtils.getAllFiles(new File(folder.toFile(), "missing"), false));
        assertEquals(3, JsonUtils.toJsonObject("{\"size\":3}").get("size").getAsInt());
    }

}
