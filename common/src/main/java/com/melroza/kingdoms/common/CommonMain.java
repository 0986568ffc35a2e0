/*
 * Serves as the abstract, process-wide root of the common layer: its constructor sets up logging,
 * Redis and command support, a package scanner, a Gson instance with interface wrapping,
 * file-backed configs, the RedisManager, the CommandManager and module registration, in that
 * order. A platform subclass supplies configs, language, locations and extra type adapters through
 * the abstract methods, then calls postInit to enable modules and build commands. The single
 * static instance backs the static toJson and fromJson helpers, which the interface serializer and
 * deserializer also call, so any JSON work needs a constructed instance first.
 */
package com.melroza.kingdoms.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melroza.kingdoms.common.dto.serializable.generic.InterfaceDeserializer;
import com.melroza.kingdoms.common.dto.serializable.generic.InterfaceSerializer;
import com.melroza.kingdoms.common.dto.serializable.impl.location.ILocationLike;
import com.melroza.kingdoms.common.dto.serializable.impl.location.Location;
import com.melroza.kingdoms.common.dto.serializable.impl.location.server.IServerLike;
import com.melroza.kingdoms.common.enums.ErrorType;
import com.melroza.kingdoms.common.enums.RegisteredModules;
import com.melroza.kingdoms.common.enums.ServerType;
import com.melroza.kingdoms.common.files.Config;
import com.melroza.kingdoms.common.files.ErrorLog;
import com.melroza.kingdoms.common.files.Lang;
import com.melroza.kingdoms.common.files.data.MigratedCurrencyData;
import com.melroza.kingdoms.common.manager.ModuleManager;
import com.melroza.kingdoms.common.module.ModuleDisableException;

import dev.lightdream.commandmanager.common.CommonCommandMain;
import dev.lightdream.commandmanager.common.manager.CommandManager;
import dev.lightdream.filemanager.FileManager;
import dev.lightdream.filemanager.FileManagerMain;
import dev.lightdream.logger.LoggableMain;
import dev.lightdream.logger.Logger;
import dev.lightdream.messagebuilder.MessageBuilderManager;
import dev.lightdream.redismanager.RedisMain;
import dev.lightdream.redismanager.dto.RedisConfig;
import dev.lightdream.redismanager.manager.RedisManager;

import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.reflections.Reflections;
import org.reflections.scanners.Scanners;
import org.reflections.util.ConfigurationBuilder;

public abstract class CommonMain implements LoggableMain, FileManagerMain, RedisMain, CommonCommandMain {

    /**
     * Assigned as the first step of the constructor, so getInstance returns null before any
     * construction and the latest instance after several.
     */
    private static CommonMain instance;

    private final Gson gson;
    private final FileManager fileManager;
    private final RedisManager redisManager;
    private final Reflections reflections;
    private final ModuleManager moduleManager;
    private final CommandManager commandManager;

    private RedisConfig redisConfig;
    private MigratedCurrencyData migratedCurrencyData;
    private ErrorLog errorLog;

    /**
     * Subclass overrides of serializableInterfaces, registerTypeAdapters, loadConfigs and
     * moduleConfigFromDisk are called from here, so they run before the subclass's own field
     * initializers.
     */
    public CommonMain() {
        instance = this;
        Logger.init(this);
        initializeRedisMain();
        initializeCommandMain();
        this.reflections = new Reflections(new ConfigurationBuilder().forPackages("com.melroza.kingdoms").setScanners(Scanners.MethodsAnnotated, Scanners.TypesAnnotated, Scanners.SubTypes));
        GsonBuilder gsonBuilder = new GsonBuilder().disableHtmlEscaping();
        // The list returned by the subclass must be mutable, since the two location interfaces are
        // appended to it.
        List<Class<?>> serializableInterfaces = serializableInterfaces();
        serializableInterfaces.add(ILocationLike.class);
        serializableInterfaces.add(IServerLike.class);
        // Each interface gets both a wrapper serializer and a wrapper deserializer, so values
        // declared as that interface are written and read together with their concrete class name.
        for (Class<?> serializableInterface : serializableInterfaces) {
            gsonBuilder.registerTypeAdapter(serializableInterface, new InterfaceSerializer<>());
            gsonBuilder.registerTypeAdapter(serializableInterface, new InterfaceDeserializer<>());
        }
        // Subclass adapters are added after the interface ones, and the builder is turned into the
        // Gson instance only once both are in.
        registerTypeAdapters(gsonBuilder);
        this.gson = gsonBuilder.create();
        this.fileManager = new FileManager(this);
        this.fileManager.setStatic();
        MessageBuilderManager.init(fileManager);
        MessageBuilderManager.setupForge();
        // Configs are loaded before the RedisManager is built so getConfig can supply redisDebug;
        // a null config turns Redis debug off.
        loadConfigs();
        this.redisManager = new RedisManager(getConfig() != null && getConfig().redisDebug);
        this.commandManager = new CommandManager(false);
        // Modules are only registered here; enabling them waits for postInit.
        this.moduleManager = new ModuleManager(moduleConfigFromDisk());
        this.moduleManager.registerModules();
    }

    public static String toJson(Object object) {
        return getInstance().getGson().toJson(object);
    }

    /**
     * Any parse failure, including a class rejected inside the interface deserializer, logs the
     * input through ErrorType and yields null instead of throwing.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return getInstance().getGson().fromJson(json, type);
        } catch (Exception e) {
            ErrorType.DESERIALIZATION_FAILED.printErrorToLog(json);
            return null;
        }
    }

    /**
     * Requires loadConfigs to have run, since errorLog is assigned there.
     */
    public void logError(String log) {
        errorLog.add(log);
    }

    @NotNull
    public abstract List<Class<?>> serializableInterfaces();

    /**
     * Runs after construction: enables the registered modules, then generates commands, then asks
     * for the core module, treating a ModuleDisableException as core being off and answering it
     * only with the warning banner.
     */
    @SuppressWarnings("all")
    protected void postInit() {
        moduleManager.enableModules();
        commandManager.generateCommands();

        try {
            getModuleManager().getModule(RegisteredModules.CORE);
        } catch (ModuleDisableException ignored) {
            printCoreDisabledMessage();
        }
    }

    protected void printCoreDisabledMessage() {
        Logger.error("====================================================================");
        Logger.error("=========================== SEVERE ERROR ===========================");
        Logger.error("====================================================================");
        Logger.error("Core module is disable. Most if not all the functionality of Kingdoms");
        Logger.error("will be disable and the server id susceptible to crashes and reboots.");
        Logger.error("Please enable the module from the config file in");
        Logger.error("/home/config/Kingdoms/module/core_config.yml");
        Logger.error("====================================================================");
        Logger.error("=========================== SEVERE ERROR ===========================");
        Logger.error("====================================================================");
    }

    /**
     * Passed to the ModuleManager when the constructor builds it.
     */
    protected abstract boolean moduleConfigFromDisk();

    protected abstract void registerTypeAdapters(GsonBuilder gsonBuilder);

    /**
     * Loads the three shared files first, then hands the same FileManager to the subclass for its
     * own configs.
     */
    private void loadConfigs() {
        this.redisConfig = fileManager.load(RedisConfig.class);
        this.migratedCurrencyData = fileManager.load(MigratedCurrencyData.class);
        this.errorLog = fileManager.load(ErrorLog.class);

        loadConfigs(fileManager);
    }

    protected abstract void loadConfigs(FileManager fileManager);

    /**
     * Falls back to true while no config exists, as during construction before loadConfigs
     * completes.
     */
    @Override
    public boolean debugToConsole() {
        if (getConfig() == null) {
            return true;
        }
        return getConfig().debug;
    }

    /**
     * Relative directory reported to the file manager for config files.
     */
    @Override
    public String getPath() {
        return "config/Kingdoms";
    }

    public abstract Config getConfig();

    public abstract boolean checkRegistered(String redisID);

    @Override
    public abstract Lang getLang();

    @Override
    @NotNull
    public String basePermission() {
        return "kingdoms.command.";
    }

    /**
     * Unlike the constructor, this expects getConfig to be non-null after the subclass reload,
     * then pushes the new redisDebug flag into the existing RedisManager.
     */
    public void reloadConfigs() {
        reloadConfig(fileManager);
        getRedisManager().setEnableDebug(getConfig().redisDebug);
    }

    protected abstract void reloadConfig(FileManager fileManager);

    public String getHomePath() {
        return System.getProperty("user.dir");
    }

    @Nullable
    public abstract Location getLocationOfUUID(UUID uuid);

    @Nullable
    public abstract String getServerOfType(ServerType serverType);

    public static CommonMain getInstance() {
        return instance;
    }

    public Gson getGson() {
        return gson;
    }

    public FileManager getFileManager() {
        return fileManager;
    }

    public RedisManager getRedisManager() {
        return redisManager;
    }

    public Reflections getReflections() {
        return reflections;
    }

    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    public CommandManager getCommandManager() {
        return commandManager;
    }

    public RedisConfig getRedisConfig() {
        return redisConfig;
    }

    public MigratedCurrencyData getMigratedCurrencyData() {
        return migratedCurrencyData;
    }

    public ErrorLog getErrorLog() {
        return errorLog;
    }

}
