/*
 * Each error kind holds a lambda that fetches its message from the current Lang only when
 * getErrorMessage is called, not when the enum is initialised.
 */
package com.melroza.kingdoms.common.enums;

import com.melroza.kingdoms.common.CommonMain;

import dev.lightdream.lambda.lambda.ReturnLambdaExecutor;
import dev.lightdream.messagebuilder.MessageBuilder;

public enum ErrorType {

    HOME_SERVER_OFFLINE(() -> CommonMain.getInstance().getLang().homeServerOffline);


    private final ReturnLambdaExecutor<MessageBuilder> messageGrabber;

    ErrorType(ReturnLambdaExecutor<MessageBuilder> messageGrabber) {
        this.messageGrabber = messageGrabber;
    }

    public MessageBuilder getErrorMessage() {
        return messageGrabber.execute();
    }
}
