/*
 * Declares two static helpers, size and time, and each returns null.
 */
package com.quick.im.app.utils;

public class Humanize {


    public static String size(int size) {
        return  null;
    }

    public static String time(long value) {
        return  null;
    }


}
