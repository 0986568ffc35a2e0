package com.melroza.kingdoms.test;

import com.melroza.kingdoms.common.utils.FileUtils;
import com.melroza.kingdoms.common.utils.InternetUtils;
import com.melroza.kingdoms.common.utils.JsonUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class UtilsTest {

    @TempDir
    Path folder;
    private String userDir;

    @BeforeEach
    void useFolderAsServerDirectory() {
        userDir = System.getProperty("user.dir");
        System.setProperty("user.dir", folder.toString());
    }

    @AfterEach
    void restoreUserDir() {
        System.setProperty("user.dir", userDir);
    }

    @Test
    void serverAddressIsReadFromServerPropertiesAndAMissingIpOrPortZeroIsRefused() {
        TestMain.write(folder.resolve("server.properties"), "motd=A server\nserver-ip=127.0.0.1\nserver-port=25570\n");
        assertEquals("127.0.0.1", InternetUtils.getIP());
        assertEquals(25570, InternetUtils.getPort());
        assertEquals("server-port=25570", FileUtils.getFromServerProperties("server-port=.*"));
        assertNull(FileUtils.getFromServerProperties("level-name=.*"));

        TestMain.write(folder.resolve("server.properties"), "server-port=0\n");
        assertThrows(RuntimeException.class, InternetUtils::getIP);
        assertThrows(RuntimeException.class, InternetUtils::getPort);
    }

    @Test
    void downloadFileReplacesTheTargetWithTheUrlsContent() throws Exception {
        Path source = folder.resolve("source.mca");
        TestMain.write(source, "region data");
        Path target = folder.resolve("world/region/r.0.0.mca");
        TestMain.write(target, "old region data that is longer");

        InternetUtils.downloadFile(source.toUri().toURL(), target.toFile());

        assertEquals("region data", Files.readString(target));
    }

    @Test
    void getAllFilesKeepsFilesOrFoldersAsAskedAndJsonUtilsReadsObjects() throws Exception {
        Files.createDirectories(folder.resolve("a"));
        TestMain.write(folder.resolve("b.txt"), "b");

        assertEquals(List.of(folder.resolve("a").toFile()), FileUtils.getAllFiles(folder.toFile(), true));
        assertEquals(List.of(folder.resolve("b.txt").toFile()), FileUtils.getAllFiles(folder.toFile(), false));
        assertEquals(List.of(), FileUtils.getAllFiles(new File(folder.toFile(), "missing"), false));
        assertEquals(3, JsonUtils.toJsonObject("{\"size\":3}").get("size").getAsInt());
    }

}
