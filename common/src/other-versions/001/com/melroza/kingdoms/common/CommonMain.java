/*
 * Abstract bootstrap shared by platform entry points. Its constructor wires logging, Redis and
 * command support, a reflection index and a static Gson, then loads configs and registers modules,
 * in that order. Subclasses supply the config and lang objects, extra Gson adapters and config
 * loading, and must call postInit afterwards to enable modules and build commands. A static
 * instance and the static Gson make the JSON helpers and getInstance usable from anywhere once one
 * object has been built.
 */
package com.melroza.kingdoms.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melroza.kingdoms.common.enums.RegisteredModules;
import com.melroza.kingdoms.common.files.Config;
import com.melroza.kingdoms.common.files.Lang;
import com.melroza.kingdoms.common.files.data.MigratedCurrencyData;
import com.melroza.kingdoms.common.manager.ModuleManager;
import com.melroza.kingdoms.common.module.BaseModule;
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

import org.jetbrains.annotations.NotNull;
import org.reflections.Reflections;
import org.reflections.scanners.Scanners;
import org.reflections.util.ConfigurationBuilder;

public abstract class CommonMain implements LoggableMain, FileManagerMain, RedisMain, CommonCommandMain {

    /**
     * Static and assigned only in the constructor, so toJson and fromJson need an instance built
     * first; building a second instance replaces it.
     */
    private static Gson gson;

    private final FileManager fileManager;
    private final RedisManager redisManager;
    private final Reflections reflections;
    private final ModuleManager moduleManager;
    private final CommandManager commandManager;
    private RedisConfig redisConfig;
    private MigratedCurrencyData migratedCurrencyData;

    public CommonMain() {
        // Set first so that code reached from later constructor steps through getInstance already
        // sees this object.
        instance = this;
        Logger.init(this);
        initializeRedisMain();
        initializeCommandMain();
        // Scanning is limited to com.melroza.kingdoms, and only annotated methods, annotated
        // types and subtypes are indexed.
        reflections = new Reflections(new ConfigurationBuilder()
                .forPackages("com.melroza.kingdoms")
                .setScanners(Scanners.MethodsAnnotated, Scanners.TypesAnnotated, Scanners.SubTypes));

        // disableHtmlEscaping keeps characters such as < > & and = literal in the output. Subclass
        // adapters are added before create because a built Gson cannot take more.
        GsonBuilder gBuilder = new GsonBuilder().disableHtmlEscaping();
        registerTypeAdapters(gBuilder);
        gson = gBuilder.create();
        fileManager = new FileManager(this);
        fileManager.setStatic();
        MessageBuilderManager.init(fileManager);
        MessageBuilderManager.setupForge();
        // Configs must load before the Redis manager is built, because its debug flag reads
        // getConfig(); a null config gives false.
        loadConfigs();
        redisManager = new RedisManager(getConfig() != null && getConfig().redisDebug);
        commandManager = new CommandManager(false);

        // Modules are only registered here; enabling waits until postInit.
        moduleManager = new ModuleManager(moduleConfigFromDisk());
        moduleManager.registerModules();
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /**
     * Order matters: enable the registered modules, then generate commands, then check the core
     * module. A ModuleDisableException for core only logs the banner, and startup goes on.
     */
    protected void postInit() {
        moduleManager.enableModules();

        commandManager.generateCommands();

        try {
            getModuleManager().getModule(RegisteredModules.CORE);
        } catch (ModuleDisableException e) {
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
     * Its result goes straight into the ModuleManager constructor.
     */
    protected abstract boolean moduleConfigFromDisk();

    protected abstract void registerTypeAdapters(GsonBuilder gsonBuilder);

    /**
     * Loads the two types handled here first, then lets the subclass load its own through the same
     * FileManager.
     */
    private void loadConfigs() {
        redisConfig = fileManager.load(RedisConfig.class);
        migratedCurrencyData = fileManager.load(MigratedCurrencyData.class);
        loadConfigs(fileManager);
    }

    protected abstract void loadConfigs(FileManager fileManager);

    /**
     * Debug output is on while no config is present, for example before loadConfigs has run or
     * when the subclass returns null.
     */
    public boolean debugToConsole() {
        if (getConfig() == null) {
            return true;
        }
        return getConfig().debug;
    }

    public String getPath() {
        return "config/Kingdoms";
    }

    public abstract Config getConfig();

    public abstract boolean checkRegistered(String name);

    @Override
    public abstract Lang getLang();

    @NotNull
    public Gson getGson() {
        return gson;
    }

    @NotNull
    public String basePermission() {
        return "kingdoms.command.";
    }

    /**
     * Unlike the constructor, this reads redisDebug without a null check, so getConfig() must
     * return a config after reloadConfig.
     */
    public void reloadConfigs() {
        reloadConfig(fileManager);
        getRedisManager().setEnableDebug(getConfig().redisDebug);
    }

    protected abstract void reloadConfig(FileManager fileManager);

    /**
     * True only when the migrate module can be fetched and reports itself enabled; a
     * ModuleDisableException counts as false. PUser.getCurrency calls this on every lookup.
     */
    public boolean migrate() {
        try {
            BaseModule<?> module = getModuleManager().getModule(RegisteredModules.MIGRATE);
            return module.isEnabled();
        } catch (ModuleDisableException e) {
            return false;
        }
    }

    public static CommonMain getInstance() {
        return instance;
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

    private static CommonMain instance;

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
}
