/*
 * Enumerates error kinds, each carrying a readable description, and hands formatting and logging
 * of them to ErrorManager with optional extra data.
 */
package com.melroza.kingdoms.common.enums;

import com.melroza.kingdoms.common.manager.ErrorManager;
import lombok.Getter;

@Getter
public enum ErrorType {
    HOME_SERVER_OFFLINE("Your home server seems to be offline"),
    NO_KINGDOM_FOUND("No kingdom was found"),
    NO_SPAWN_FOUND("No spawn server was found"),
    SERIALIZATION_FAILED("There was an error serializing"),
    DESERIALIZATION_FAILED("There was an error deserializing"),
    DATABASE_LOOKUP_FAILED("Database lookup failed"),
    KINGDOM_UUID_ERROR("Returned kingdom is null. Invalid UUID or database lookup");

    private final String description;

    ErrorType(String description) {
        this.description = description;
    }

    /**
     * The result comes entirely from ErrorManager.parseErrorMessage, given this constant and the
     * data.
     */
    public String getParsedErrorMessage(String data) {
        return ErrorManager.parseErrorMessage(this, data);
    }

    /**
     * Passes an empty string as the extra data, as the no-arg printErrorToLog does.
     */
    public String getParsedErrorMessage() {
        return getParsedErrorMessage("");
    }

    public void printErrorToLog(String data) {
        ErrorManager.printErrorToLog(this, data);
    }

    public void printErrorToLog() {
        printErrorToLog("");
    }
}
