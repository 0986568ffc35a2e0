/*
 * Maps each error kind to a lazily fetched language message and routes formatting and logging to
 * ErrorManager. The message is read through a lambda at call time, so the current language object
 * is used rather than one captured when the enum loads.
 */
package com.melroza.kingdoms.common.enums;

import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.manager.ErrorManager;

import dev.lightdream.lambda.lambda.ReturnLambdaExecutor;
import dev.lightdream.messagebuilder.MessageBuilder;

public enum ErrorType {
    HOME_SERVER_OFFLINE(() -> CommonMain.getInstance().getLang().homeServerOffline),
    NO_KINGDOM_FOUND(() -> CommonMain.getInstance().getLang().noKingdomFound),
    NO_SPAWN_FOUND(() -> CommonMain.getInstance().getLang().noSpawnFound),

    SERIALIZATION_FAILED(() -> CommonMain.getInstance().getLang().serializationError),
    DESERIALIZATION_FAILED(() -> CommonMain.getInstance().getLang().deserializationError),

    DATABASE_LOOKUP_FAILED(() -> CommonMain.getInstance().getLang().databaseLookupFailed);

    private final ReturnLambdaExecutor<MessageBuilder> messageGrabber;

    ErrorType(ReturnLambdaExecutor<MessageBuilder> messageGrabber) {
        this.messageGrabber = messageGrabber;
    }

    public MessageBuilder getErrorMessage() {
        return messageGrabber.execute();
    }

    /**
     * Formatting lives in ErrorManager; the no-argument overloads here and below pass an empty
     * data string.
     */
    public String getParsedErrorMessage(String data) {
        return ErrorManager.parseErrorMessage(this, data);
    }

    public String getParsedErrorMessage() {
        return getParsedErrorMessage("");
    }

    /**
     * Delegates to ErrorManager with this constant and the given data.
     */
    public void printErrorToLog(String data) {
        ErrorManager.printErrorToLog(this, data);
    }

    public void printErrorToLog() {
        printErrorToLog("");
    }
}
