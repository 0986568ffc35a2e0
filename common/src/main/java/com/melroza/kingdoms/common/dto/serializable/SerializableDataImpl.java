/*
 * Base class whose toString returns the object's JSON form from serialize.
 */
package com.melroza.kingdoms.common.dto.serializable;

public abstract class SerializableDataImpl implements ISerializableData {

    @Override
    public String toString() {
        return serialize();
    }
}
