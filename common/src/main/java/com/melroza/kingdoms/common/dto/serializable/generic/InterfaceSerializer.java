/*
 * Wraps a value declared as an interface in an object holding its runtime class name and its own
 * JSON.
 */
package com.melroza.kingdoms.common.dto.serializable.generic;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.Statics;

import java.lang.reflect.Type;

public class InterfaceSerializer<T> implements JsonSerializer<T> {

    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject output = new JsonObject();
        output.add(Statics.CLASS_NAME_KEY, new JsonPrimitive(src.getClass().getName()));
        // Serializes by runtime class, so the inner call reaches the concrete type instead of this
        // interface adapter again.
        output.add(Statics.DATA_KEY, new JsonPrimitive(CommonMain.toJson(src)));
        return output;
    }

}
