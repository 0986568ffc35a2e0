/*
 * Builds random alphanumeric strings by drawing each character independently from a fixed
 * 62-character set with one shared SecureRandom.
 */
package com.melroza.kingdoms.common.utils;

import java.security.SecureRandom;

public class StringUtils {

    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    /**
     * Random letters and digits, e.g. for error codes.
     */
    public static String generateRandomString(int length) {
        StringBuilder output = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // The nextInt bound equals the set size, so each index 0..61 is valid; a length of 0
            // gives an empty string.
            output.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
        }
        return output.toString();
    }

}
