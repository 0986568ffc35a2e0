/*
 * Turns JSON text into a Gson JsonObject.
 */
package com.melroza.kingdoms.common.utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JsonUtils {

    public static JsonObject toJsonObject(String data){
        // The cast fails unless the top-level value is an object.
        return (JsonObject) JsonParser.parseString(data);
    }

}
