/*
 * Stores a map from UUID to an integer amount, saved by the file manager in its data directory.
 */
package com.melroza.kingdoms.common.files.data;

import dev.lightdream.filemanager.IConfig;
import dev.lightdream.filemanager.Saveable;

import java.util.HashMap;
import java.util.UUID;

@Saveable(directory = "data")
public class MigratedCurrencyData implements IConfig {

    public HashMap<UUID, Integer> data = new HashMap<>();

}
