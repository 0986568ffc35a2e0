/*
 * Gives data objects a default JSON form through CommonMain.toJson, and makes each implementer
 * define toString.
 */
package com.melroza.kingdoms.common.dto.serializable;

import com.melroza.kingdoms.common.CommonMain;

public interface ISerializableData {

    default String serialize() {
        return CommonMain.toJson(this);
    }

    @Override
    String toString();
}
