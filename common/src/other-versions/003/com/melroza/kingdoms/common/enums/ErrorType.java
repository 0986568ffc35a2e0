/*
 * Error categories, each with a fixed readable description. The parse and log methods pass the
 * constant and optional extra data to ErrorManager, so formatting and logging happen there rather
 * than in the enum.
 */
package com.melroza.kingdoms.common.enums;

import com.melroza.kingdoms.common.manager.ErrorManager;

public enum ErrorType {
    NO_KINGDOM_FOUND("No kingdom was found"),
    NO_SPAWN_FOUND("No spawn server was found"),
    SERIALIZATION_FAILED("There was an error serializing"),
    DESERIALIZATION_FAILED("There was an error deserializing"),
    DATABASE_LOOKUP_FAILED("Database lookup failed"),
    KINGDOM_UUID_ERROR("Returned kingdom is null. Invalid UUID or database lookup"),
    RACE_CONDITION("RACE_CONDITION_DETECTED");

    private final String description;

    ErrorType(String description) {
        this.description = description;
    }

    public String getParsedErrorMessage(String data) {
        return ErrorManager.parseErrorMessage(this, data);
    }

    /**
     * The no-argument forms pass an empty data string to the one-argument versions, keeping a
     * single call path into ErrorManager.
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

    public String getDescription() {
        return description;
    }
}
