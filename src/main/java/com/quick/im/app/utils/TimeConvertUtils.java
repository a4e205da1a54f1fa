package com.quick.im.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fixed-pattern formatting of epoch milliseconds in the device time zone.
 */
public class TimeConvertUtils {

    /**
     * @return 01-08 10:20
     */
    public static String formatDate4(long time) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * @return 2024-01-08 10:20:30
     */
    public static String formatDate7(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }
}
