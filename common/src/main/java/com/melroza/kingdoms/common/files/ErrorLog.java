/*
 * Keeps error lines in memory and persists them through FileManager.
 */
package com.melroza.kingdoms.common.files;

import dev.lightdream.filemanager.FileManager;

import java.util.ArrayList;
import java.util.List;

public class ErrorLog {
    public List<String> logs = new ArrayList<>();

    /**
     * Saves the whole object after every append, so each add triggers a save of the full list.
     */
    public void add(String log) {
        logs.add(log);
        FileManager.get().save(this);
    }

}
