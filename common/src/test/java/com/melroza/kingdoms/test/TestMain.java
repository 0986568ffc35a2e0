/*
 * Gives CommonMain a platform for tests. Each start creates a temporary folder, lets the caller
 * seed it, then constructs the instance and runs postInit. Config and Lang are loaded through the
 * file manager and kept in fields, and location and server lookups answer from two public maps
 * that tests fill. The folder reaches the constructor through a static field, so two starts must
 * not overlap.
 */
package com.melroza.kingdoms.test;

import com.google.gson.GsonBuilder;
import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.Statics;
import com.melroza.kingdoms.common.dto.serializable.impl.location.Location;
import com.melroza.kingdoms.common.enums.ServerType;
import com.melroza.kingdoms.common.files.Config;
import com.melroza.kingdoms.common.files.Lang;
import dev.lightdream.filemanager.FileManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * A platform entry point for the tests: its files live in a new temporary folder.
 */
public class TestMain extends CommonMain {

    /**
     * Set by start before construction; getPath copies it into the instance on first use.
     */
    private static Path startFolder;

    /**
     * Backs getLocationOfUUID, so an absent UUID gives null.
     */
    public final Map<UUID, Location> locations = new HashMap<>();
    public final Map<ServerType, String> servers = new HashMap<>();
    /**
     * Set by printCoreDisabledMessage, so StartTest can check that the message was issued.
     */
    public boolean coreReportedDisabled;
    private Path folder;
    private Config config;
    private Lang lang;

    /**
     * Constructs a main on a new folder, which beforeStart may fill first, and runs postInit.
     */
    public static TestMain start(Consumer<Path> beforeStart) {
        try {
            startFolder = Files.createTempDirectory("kingdoms");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Runs before the constructor, so seeded files are already present when startup reads the
        // folder.
        beforeStart.accept(startFolder);
        TestMain main = new TestMain();
        main.postInit();
        return main;
    }

    public static TestMain start() {
        return start(folder -> {
        });
    }

    public static void write(Path file, String text) {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String read(Path file) {
        try {
            return Files.readString(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Built from getPath, so it is the temporary folder chosen at start.
     */
    public Path getFolder() {
        return Path.of(getPath());
    }

    @Override
    public String getPath() {
        // Called from the super constructor, before this class's fields are set.
        if (folder == null) {
            // The folder is captured once, so a later start that replaces startFolder does not
            // move an existing instance's files.
            folder = startFolder;
        }
        return folder.toString();
    }

    @Override
    protected void printCoreDisabledMessage() {
        coreReportedDisabled = true;
        // Records first, then keeps the normal output by calling the parent method.
        super.printCoreDisabledMessage();
    }

    @Override
    protected boolean moduleConfigFromDisk() {
        // ModuleTest and StartTest seed and edit module files, which relies on this returning
        // true.
        return true;
    }

    @Override
    protected void loadConfigs(FileManager fileManager) {
        // Both files are loaded into fields, and the getters return whatever the latest load
        // produced.
        config = fileManager.load(Config.class);
        lang = fileManager.load(Lang.class);
    }

    @Override
    protected void reloadConfig(FileManager fileManager) {
        // Reloading reads both files the same way as the first load, so edits to config.json are
        // picked up.
        loadConfigs(fileManager);
    }

    @Override
    public Config getConfig() {
        return config;
    }

    @Override
    public Lang getLang() {
        return lang;
    }

    @Override
    public boolean checkRegistered(String redisID) {
        // Any other ID is refused; equals is called on the constant, so a null ID gives false
        // instead of throwing.
        return Statics.ENGINE_REDIS_ID.equals(redisID);
    }

    @Override
    public List<Class<?>> serializableInterfaces() {
        // Returns a new empty, mutable list on each call.
        return new ArrayList<>();
    }

    @Override
    protected void registerTypeAdapters(GsonBuilder gsonBuilder) {
    }

    @Override
    public Location getLocationOfUUID(UUID uuid) {
        return locations.get(uuid);
    }

    @Override
    public String getServerOfType(ServerType serverType) {
        return servers.get(serverType);
    }

}
