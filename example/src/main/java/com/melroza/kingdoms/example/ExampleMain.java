/*
 * Runs the shared CommonMain start-up as a bare Java process with no game server behind it: main
 * builds the instance, calls postInit, logs this instance's Redis id and then blocks its own
 * thread for good. Config and Lang are loaded through the FileManager handed in, and a reload
 * simply loads both files again, replacing the held objects. Only the engine's Redis id counts as
 * registered, and the location and server lookups always give null.
 */
package com.melroza.kingdoms.example;

import com.google.gson.GsonBuilder;
import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.Statics;
import com.melroza.kingdoms.common.dto.serializable.impl.location.Location;
import com.melroza.kingdoms.common.enums.ServerType;
import com.melroza.kingdoms.common.files.Config;
import com.melroza.kingdoms.common.files.Lang;

import dev.lightdream.filemanager.FileManager;
import dev.lightdream.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * Does a platform entry point's part: starts the library, prints its modules and answers Redis
 * events until stopped.
 */
public class ExampleMain extends CommonMain {

    // No initializers: the super constructor loads these before this class's initializers run.
    private Config config;
    private Lang lang;

    public static void main(String[] args) throws InterruptedException {
        ExampleMain main = new ExampleMain();
        main.postInit();
        main.getModuleManager().printModules();
        Logger.good("Listening on Redis as " + main.getRedisConfig().redisID + ". Stop with Ctrl+C.");
        // A thread joining itself never returns unless it is interrupted, so main stays here until
        // the process is stopped.
        Thread.currentThread().join();
    }

    @Override
    protected boolean moduleConfigFromDisk() {
        return true;
    }

    @Override
    protected void loadConfigs(FileManager fileManager) {
        config = fileManager.load(Config.class);
        lang = fileManager.load(Lang.class);
    }

    @Override
    protected void reloadConfig(FileManager fileManager) {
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
        // Any id other than the engine's gives false, and so does null.
        return Statics.ENGINE_REDIS_ID.equals(redisID);
    }

    @Override
    public @NotNull List<Class<?>> serializableInterfaces() {
        // A new empty list is built on each call.
        return new ArrayList<>();
    }

    @Override
    protected void registerTypeAdapters(GsonBuilder gsonBuilder) {
    }

    @Override
    public Location getLocationOfUUID(UUID uuid) {
        return null;
    }

    @Override
    public String getServerOfType(ServerType serverType) {
        return null;
    }

}
