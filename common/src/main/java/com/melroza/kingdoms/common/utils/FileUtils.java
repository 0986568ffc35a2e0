/*
 * Reads text files and picks values out of them. getFromServerProperties reads server.properties
 * from the working directory through readFile and returns the first regex match, while getAllFiles
 * filters one directory's direct children by kind.
 */
package com.melroza.kingdoms.common.utils;

import lombok.SneakyThrows;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtils {

    /**
     * SneakyThrows lets IOException from opening or reading escape without a throws clause.
     */
    @SneakyThrows
    public static String readFile(File file) {
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            StringBuilder output = new StringBuilder();
            String str;
            while ((str = br.readLine()) != null) {
                // Every line, the last included, gets a trailing newline, so an empty file gives
                // "" and "a" gives "a\n".
                output.append(str).append("\n");
            }
            return output.toString();
        }
    }


    public static String getFromServerProperties(String regex) {
        File file = new File(System.getProperty("user.dir") + "/server.properties");

        String serverProperties = readFile(file);

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(serverProperties);

        // The file is re-read on each call, and group() returns the whole first match, not a
        // capture group.
        if (matcher.find()) {
            return matcher.group();
        }

        return null;
    }

    public static String readFile(String path){
        return readFile(new File(path));
    }

    public static List<File> getAllFiles(File parentDirectory, boolean isDirectory){
        List<File> files = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory, so the result is then
        // an empty list.
        File[] allFiles = parentDirectory.listFiles();
        if (allFiles != null) {
            for (File file : allFiles) {
                if (isDirectory) {
                    if (file.isDirectory()) {
                        files.add(file);
                    }
                } else {
                    if (file.isFile()) {
                        files.add(file);
                    }
                }
            }
        }
        return files;
    }

}
