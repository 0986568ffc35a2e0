/*
 * Checked exception whose only detail is its ErrorType; no message reaches Exception, so
 * getMessage returns null.
 */
package com.melroza.kingdoms.common.exception;

import com.melroza.kingdoms.common.enums.ErrorType;

public class Error extends Exception {
    private final ErrorType type;

    public Error(ErrorType type) {
        this.type = type;
    }

    public ErrorType getType() {
        return type;
    }


}
