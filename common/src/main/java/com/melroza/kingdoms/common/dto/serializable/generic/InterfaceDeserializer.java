/*
 * Rebuilds an interface-typed value from the wrapper object written by InterfaceSerializer.
 */
package com.melroza.kingdoms.common.dto.serializable.generic;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.Statics;
import lombok.SneakyThrows;

import java.lang.reflect.Type;

public class InterfaceDeserializer<T> implements JsonDeserializer<T> {

    @SneakyThrows
    @Override
    @SuppressWarnings("unchecked")
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Both keys must be present, and the data value is a JSON string rather than a nested
        // object.
        String className = json.getAsJsonObject().get(Statics.CLASS_NAME_KEY).getAsString();
        String data = json.getAsJsonObject().get(Statics.DATA_KEY).getAsString();
        Class<?> expectedType = TypeToken.get(typeOfT).getRawType();
        // Loads the named class without initializing it and rejects any class that is not the
        // declared type or a subtype; ClassNotFoundException escapes unchecked through
        // SneakyThrows.
        Class<?> loaded = Class.forName(className, false, InterfaceDeserializer.class.getClassLoader());
        if (!expectedType.isAssignableFrom(loaded)) {
            throw new JsonParseException("Class " + className + " is not a subtype of " + expectedType.getName());
        }
        Class<T> clazz = (Class<T>) loaded;
        // A failure in this inner parse returns null rather than throwing.
        return CommonMain.fromJson(data, clazz);
    }
}
