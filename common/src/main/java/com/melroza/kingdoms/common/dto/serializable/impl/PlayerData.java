/*
 * Holds a snapshot of one player's state (health, hunger, experience, inventories, ender chest and
 * two opaque data strings) as a serializable data object. Every field is public and is also
 * exposed through plain getters and setters, so callers may read or write either way, and neither
 * path validates or copies anything. The no-arg constructor yields the defaults: health, food and
 * saturation at 20, and everything else zero or empty.
 */
package com.melroza.kingdoms.common.dto.serializable.impl;

import com.melroza.kingdoms.common.dto.serializable.SerializableDataImpl;

import java.util.ArrayList;
import java.util.List;

public class PlayerData extends SerializableDataImpl {
    /**
     * These defaults apply only through the no-arg constructor, because the full constructor
     * overwrites every one of them.
     */
    public float health = 20;
    public float exhaustion = 0;
    public int foodLevel = 20;
    public float saturationLevel = 20;

    /**
     * Boxed, unlike the other experience fields, so it can hold null when set through the
     * constructor or setXp; getXp then returns null, and unboxing that would throw.
     */
    public Integer xp = 0;
    public int totalExperience = 0;
    public int experienceLevel = 0;

    /**
     * Each list starts empty and non-null; the string format of its entries is not fixed here.
     */
    public List<String> mainInventory = new ArrayList<>();
    public List<String> armourInventory = new ArrayList<>();
    public List<String> offHandInventory = new ArrayList<>();

    public List<String> enderChest = new ArrayList<>();

    public String cobblemonPCData = "";
    public String cobblemonPartyData = "";

    public PlayerData() {
    }

    /**
     * Stores every argument as given: list arguments are kept by reference, so later changes to
     * the caller's lists show up in this object, and null arguments replace the non-null defaults.
     */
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

    public float getHealth() {
        return health;
    }

    public float getExhaustion() {
        return exhaustion;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public Integer getXp() {
        return xp;
    }

    public int getTotalExperience() {
        return totalExperience;
    }

    public int getExperienceLevel() {
        return experienceLevel;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this object's stored inventory.
     */
    public List<String> getMainInventory() {
        return mainInventory;
    }

    public List<String> getArmourInventory() {
        return armourInventory;
    }

    public List<String> getOffHandInventory() {
        return offHandInventory;
    }

    public List<String> getEnderChest() {
        return enderChest;
    }

    public String getCobblemonPCData() {
        return cobblemonPCData;
    }

    public String getCobblemonPartyData() {
        return cobblemonPartyData;
    }


    public void setHealth(float health) {
        this.health = health;
    }

    public void setExhaustion(float exhaustion) {
        this.exhaustion = exhaustion;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public void setSaturationLevel(float saturationLevel) {
        this.saturationLevel = saturationLevel;
    }

    public void setXp(Integer xp) {
        this.xp = xp;
    }

    public void setTotalExperience(int totalExperience) {
        this.totalExperience = totalExperience;
    }

    public void setExperienceLevel(int experienceLevel) {
        this.experienceLevel = experienceLevel;
    }

    /**
     * Replaces the list reference outright, and passing null leaves the field null.
     */
    public void setMainInventory(List<String> mainInventory) {
        this.mainInventory = mainInventory;
    }

    public void setArmourInventory(List<String> armourInventory) {
        this.armourInventory = armourInventory;
    }

    public void setOffHandInventory(List<String> offHandInventory) {
        this.offHandInventory = offHandInventory;
    }

    public void setEnderChest(List<String> enderChest) {
        this.enderChest = enderChest;
    }

    public void setCobblemonPCData(String cobblemonPCData) {
        this.cobblemonPCData = cobblemonPCData;
    }

    public void setCobblemonPartyData(String cobblemonPartyData) {
        this.cobblemonPartyData = cobblemonPartyData;
    }
}
