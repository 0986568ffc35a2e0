/*
 * Builds a localized error report for an ErrorType, logs it, and returns it. parseErrorMessage
 * fills the Lang errorLog template with the type's description, the type, the current time as raw
 * milliseconds plus a converted date, a new random 10-character code, and the caller's data. The
 * type-based printErrorToLog just calls parseErrorMessage and discards the text. The string
 * overload writes each message line and the current thread's stack frames to the common logger,
 * then writes a blank line.
 */
package com.melroza.kingdoms.common.manager;

import com.melroza.kingdoms.common.CommonMain;
import com.melroza.kingdoms.common.enums.ErrorType;
import com.melroza.kingdoms.common.files.Lang;
import com.melroza.kingdoms.common.utils.DateUtils;
import com.melroza.kingdoms.common.utils.StringUtils;

public class ErrorManager {

    public static String parseErrorMessage(ErrorType type, String data) {
        String code = StringUtils.generateRandomString(10);
        long timestamp = System.currentTimeMillis();
        String exceptionMessage = Lang.getInstance().errorLog
                .parse("description", type.getDescription())
                .parse("type", type)
                .parse("timestamp", timestamp + " (" + DateUtils.convertUnixTimeToDate(timestamp) + ")")
                .parse("code", code)
                .parse("data", data).parse();
        // Logging happens here, so every call to parseErrorMessage writes to the log as well as
        // returning the text.
        printErrorToLog(exceptionMessage);
        return exceptionMessage;
    }

    public static void printErrorToLog(ErrorType type, String data) {
        parseErrorMessage(type, data);
    }

    public static void printErrorToLog(String message) {
        try {
            // Throwing and catching at once yields an exception whose printStackTrace output shows
            // where this method was reached from.
            throw new IllegalArgumentException(message);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            for(String line : message.split("\n")) {
                CommonMain.getInstance().logError(line);
            }
            // These are the frames of the calling thread, so they include this method's own frame
            // and the getStackTrace call.
            for(StackTraceElement stackTraceElement : Thread.currentThread().getStackTrace()) {
                CommonMain.getInstance().logError(stackTraceElement.toString());
            }
            CommonMain.getInstance().logError("");
        }
    }
}
