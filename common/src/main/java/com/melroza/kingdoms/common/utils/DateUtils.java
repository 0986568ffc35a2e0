package com.melroza.kingdoms.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * The date and time of an epoch-millisecond timestamp in this machine's time zone, e.g.
     * "2024-05-01 13:45:10".
     */
    public static String convertUnixTimeToDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

}
