/*
 * Serializable snapshot of a player's vitals, experience, inventories and two extra data strings,
 * where each inventory entry is stored as one string. The no-argument constructor keeps the field
 * defaults below. The full constructor overwrites every field with the values passed in, null
 * lists included.
 */
package com.melroza.kingdoms.common.dto;

import com.melroza.kingdoms.common.dto.serializable.SerializableDataImpl;

import java.util.ArrayList;
import java.util.List;

public class PlayerData extends SerializableDataImpl {

    @SuppressWarnings("unused")
    public PlayerData() {
    }

    @SuppressWarnings("unused")
    public PlayerData(float health, float exhaustion, int foodLevel, float saturationLevel, Integer xp, int totalExperience, int experienceLevel, List<String> mainInventory, List<String> armourInventory, List<String> offHandInventory, List<String> enderChest, String cobblemonPCData, String cobblemonPartyData) {
        this.health = health;
        this.exhaustion = exhaustion;
        this.foodLevel = foodLevel;
        this.saturationLevel = saturationLevel;
        this.xp = xp;
        this.totalExperience = totalExperience;
        this.experienceLevel = experienceLevel;
        this.mainInventory = mainInventory;
        this.armourInventory = armourInventory;
        this.offHandInventory = offHandInventory;
        this.enderChest = enderChest;
        this.cobblemonPCData = cobblemonPCData;
        this.cobblemonPartyData = cobblemonPartyData;
    }

    /**
     * Defaults describe a fresh player: health, food and saturation at 20, with no exhaustion and
     * no experience.
     */
    public float health = 20;
    public float exhaustion = 0;
    public int foodLevel = 20;
    public float saturationLevel = 20;
    /**
     * xp is the only boxed field, so unlike the others it can hold null, for example when the full
     * constructor is given null.
     */
    public Integer xp = 0;
    public int totalExperience = 0;
    public int experienceLevel = 0;
    /**
     * Each inventory starts as an empty mutable list, so a default-built object can be appended to
     * without a null check.
     */
    public List<String> mainInventory = new ArrayList<>();
    public List<String> armourInventory = new ArrayList<>();
    public List<String> offHandInventory = new ArrayList<>();
    public List<String> enderChest = new ArrayList<>();
    /**
     * The two extra data strings default to empty text rather than null.
     */
    public String cobblemonPCData = "";
    public String cobblemonPartyData = "";


}
