/*
 * Builds error reports tagged with a random 10-character code and the current time.
 * parseErrorMessage fills the error type's own message template and logs the same code and
 * timestamp, so a message shown to a user can be matched to its log entry. printErrorToLog fills
 * the Lang errorLog template, prints a stack trace to standard error and writes the message lines
 * and the current call stack through CommonMain's error logger.
 */
package com.melroza.kingdoms.common.manager;

import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.enums.ErrorType;
import com.melroza.kingdoms.common.files.Lang;
import com.melroza.kingdoms.common.utils.DateUtils;
import com.melroza.kingdoms.common.utils.StringUtils;

public class ErrorManager {

    public static String parseErrorMessage(ErrorType type, String data) {
        final String code = StringUtils.generateRandomString(10);
        final long timestamp = System.currentTimeMillis();

        // The timestamp placeholder becomes the raw milliseconds followed by the converted date in
        // brackets.
        String errorMessage = type.getErrorMessage()
                .parse("code", code)
                .parse("type", type)
                .parse("data", data)
                .parse("timestamp", timestamp + " (" + DateUtils.convertUnixTimeToDate(timestamp) + ")")
                .parse();

        // Passing the same code and timestamp ties the returned message to this log entry.
        printErrorToLog(type, data, code, timestamp);
        return errorMessage;
    }

    /**
     * Use this overload when there is no user-facing message, since it makes its own fresh code
     * and timestamp.
     */
    public static void printErrorToLog(ErrorType type, String data) {
        final String code = StringUtils.generateRandomString(10);
        final long timestamp = System.currentTimeMillis();
        printErrorToLog(type, data, code, timestamp);
    }

    public static void printErrorToLog(ErrorType type, String data, String code, long timestamp) {
        String exceptionMessage = Lang.getInstance().errorLog
                .parse("code", code)
                .parse("type", type)
                .parse("data", data)
                .parse("timestamp", timestamp + " (" + DateUtils.convertUnixTimeToDate(timestamp) + ")")
                .parse();
        // Throwing and catching right away creates an exception whose printStackTrace writes the
        // message and the call stack to standard error.
        try {
            throw new IllegalArgumentException(exceptionMessage);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Splits on newlines so each line of a multi-line template becomes its own log call.
            for (String line : exceptionMessage.split("\n")) {
                CommonMain.getInstance().logError(line);
            }
            // This stack is captured inside the catch block, so its first frames are getStackTrace
            // and printErrorToLog themselves.
            for (StackTraceElement stackTraceElement : Thread.currentThread().getStackTrace()) {
                CommonMain.getInstance().logError(stackTraceElement.toString());
            }
            // A blank line separates this report from the next one in the log.
            CommonMain.getInstance().logError("");
        }
    }
}
