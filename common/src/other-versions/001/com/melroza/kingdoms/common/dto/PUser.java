/*
 * Per-player record holding identity, a PlayerData snapshot, a home server, free-form custom data
 * and currency balances. Custom data is stored as JSON strings through CommonMain's shared Gson,
 * so values round-trip through setData and getData. Currency lookups create missing balances on
 * demand. While migration is active, poke dollars are rebuilt from the migrated currency data
 * instead.
 */
package com.melroza.kingdoms.common.dto;

import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.dto.serializable.impl.SerializableMap;
import com.melroza.kingdoms.common.enums.CurrencyType;

import java.util.UUID;

public class PUser {
    private UUID uuid;
    private String username;
    private PlayerData playerData = new PlayerData();
    private String homeServer = null;
    private SerializableMap<String, String> customData = new SerializableMap<>();
    private SerializableMap<CurrencyType, Currency> currenciesData = new SerializableMap<>();


    /**
     * A missing id gives null, and getDataOrDefault gives the supplied default instead. The JSON
     * is parsed into clazz each time, so every call returns a new object.
     */
    public <T> T getData(String id, Class<T> clazz) {
        String data = customData.get(id);
        if (data == null) {
            return null;
        }
        return CommonMain.fromJson(data, clazz);
    }

    public <T> T getDataOrDefault(String id, Class<T> clazz, T defaultValue) {
        String data = customData.get(id);
        if (data == null) {
            return defaultValue;
        }
        return CommonMain.fromJson(data, clazz);
    }


    /**
     * setData(id, null) stores the text "null", which parses back to null, so getDataOrDefault
     * then returns null rather than the default.
     */
    public void setData(String id, Object data) {
        customData.put(id, CommonMain.toJson(data));
    }

    /**
     * Takes over the other user's references instead of copying them, so both objects then share
     * playerData and both maps; an edit through either shows in both.
     */
    public void copy(PUser user) {
        this.username = user.username;
        this.uuid = user.uuid;
        this.playerData = user.playerData;
        this.customData = user.customData;
        this.currenciesData = user.currenciesData;
        this.homeServer = user.homeServer;
    }


    /**
     * With migration on, each POKE_DOLLARS call builds a new Currency from the migrated map keyed
     * by uuid (0 if absent) and replaces the stored entry. Changes to an earlier returned object
     * are therefore dropped on the next call.
     */
    public Currency getCurrency(CurrencyType type) {
        if (CommonMain.getInstance().migrate() && type == CurrencyType.POKE_DOLLARS) {
            Currency currency = new Currency();
            currency.set(CommonMain.getInstance().getMigratedCurrencyData().data.getOrDefault(uuid, 0));
            currenciesData.put(type, currency);
            return currency;
        }

        Currency currency = currenciesData.getOrDefault(type, null);
        // A missing currency is created at zero and stored; the recursive call then finds it and
        // returns that same stored object.
        if (currency == null) {
            currency = new Currency();
            currenciesData.put(type, currency);
            return getCurrency(type);
        }
        return currency;
    }

    @SuppressWarnings("unused")
    public PUser() {
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public PlayerData getPlayerData() {
        return playerData;
    }

    public void setPlayerData(PlayerData playerData) {
        this.playerData = playerData;
    }

    public String getHomeServer() {
        return homeServer;
    }

    public void setHomeServer(String homeServer) {
        this.homeServer = homeServer;
    }

    public SerializableMap<String, String> getCustomData() {
        return customData;
    }

    public void setCustomData(SerializableMap<String, String> customData) {
        this.customData = customData;
    }

    public SerializableMap<CurrencyType, Currency> getCurrenciesData() {
        return currenciesData;
    }

    public void setCurrenciesData(SerializableMap<CurrencyType, Currency> currenciesData) {
        this.currenciesData = currenciesData;
    }
}
