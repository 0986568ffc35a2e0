/*
 * Wraps a list of online players, each with a UUID, username and server, and answers every lookup
 * by scanning that list in order. Lookups by UUID or username return the first match, or null when
 * none is found.
 */
package com.melroza.kingdoms.common.dto;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import org.jetbrains.annotations.Nullable;

@NoArgsConstructor
public class PlayerList {
    public List<Player> onlinePlayers = new ArrayList<>();

    /**
     * Keeps the passed list itself, so later changes to that list show up in every lookup.
     */
    public PlayerList(List<Player> onlinePlayers) {
        this.onlinePlayers = onlinePlayers;
    }

    @AllArgsConstructor
    public static class Player {
        @Getter
        private UUID uuid;

        @Getter
        private String username;

        @Getter
        private String server;

        @Override
        public String toString() {
            return "Player{uuid=" + uuid + ", username='" + username + "', server='" + server + "'}";
        }

    }

    /**
     * Keeps list order and duplicates, one entry per player.
     */
    public List<String> getUsernames() {
        return onlinePlayers.stream().map(Player::getUsername).collect(Collectors.toList());
    }

    public boolean isOnline(UUID uuid) {
        return onlinePlayers.stream().anyMatch(player -> player.getUuid().equals(uuid));
    }

    /**
     * Uses findAny, so if one UUID appears twice either entry's server may be returned; null when
     * absent.
     */
    public String getServer(UUID uuid) {
        return onlinePlayers.stream().filter(player -> player.getUuid().equals(uuid)).findAny().map(Player::getServer).orElse(null);
    }

    public List<UUID> getUUIDS() {
        return onlinePlayers.stream().map(Player::getUuid).collect(Collectors.toList());
    }

    @Nullable
    public String getUsername(UUID uuid) {
        for (Player player : onlinePlayers) {
            if (player.getUuid().equals(uuid)) {
                return player.getUsername();
            }
        }
        return null;
    }

    /**
     * Matches the username with case-sensitive equals, so Steve does not find steve.
     */
    @Nullable
    public UUID getUUID(String username) {
        for (Player player : onlinePlayers) {
            if (player.getUsername().equals(username)) {
                return player.getUuid();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "PlayerList{onlinePlayers=" + onlinePlayers + "}";
    }
}
