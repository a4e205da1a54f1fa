/*
 * Formats times for display: a message timestamp becomes a Chinese label chosen by how far it lies
 * from the current date, and a seconds count becomes a clock-style duration. Both Calendar and
 * joda DateTime work in the device's default time zone.
 */
package com.quick.im.app.utils;

import androidx.annotation.NonNull;

import java.util.Calendar;

import org.joda.time.DateTime;

public class TimeUtils {

    /**
     * @param time 时间戳
     * @return 01月08日 10:20
     */
    public static String getMsgFormatTime(long time) {
        // Zero is treated as no time and gives an empty label.
        if (time == 0) {
            return "";
        }
        // now is built from the message time and is what gets formatted; calendar holds the
        // current time and is used only for comparisons.
        DateTime now = new DateTime(time);
        Calendar calendar = Calendar.getInstance();
        int nowDay = calendar.get(Calendar.DAY_OF_YEAR);
        Calendar msgTime = Calendar.getInstance();
        msgTime.setTimeInMillis(time);
        // Example when today is Wednesday: a message from yesterday at 08:05 gives 昨天 08:05, one
        // from Monday of this week gives 周一 08:05, and one from an earlier week gives the MM月dd日
        // HH:mm form.
        if (calendar.get(Calendar.YEAR) == msgTime.get(Calendar.YEAR)) {
            if (calendar.get(Calendar.DAY_OF_YEAR) == msgTime.get(Calendar.DAY_OF_YEAR)) {
                // 如果在同一天
                return getTime(now);
            } else if (msgTime.get(Calendar.DAY_OF_YEAR) + 1 == calendar.get(Calendar.DAY_OF_YEAR)) {
                // 如果是昨天的话
                return "昨天 " + getTime(now);
            } else if (calendar.get(Calendar.WEEK_OF_YEAR) == msgTime.get(Calendar.WEEK_OF_YEAR)) {
                // 如果在同一周
                switch (now.getDayOfWeek()) {
                    // joda numbers ISO weekdays from 1 for Monday to 7 for Sunday, while the
                    // same-week test above uses Calendar's WEEK_OF_YEAR, whose first day of the
                    // week follows the default locale.
                    case 1:
                        return "周一 " + getTime(now);
                    case 2:
                        return "周二 " + getTime(now);
                    case 3:
                        return "周三 " + getTime(now);
                    case 4:
                        return "周四 " + getTime(now);
                    case 5:
                        return "周五 " + getTime(now);
                    case 6:
                        return "周六 " + getTime(now);
                    case 7:
                        return "周日 " + getTime(now);
                }
            } else {
                // 同一年但不在同一周
                return now.toString("MM月dd日 HH:mm");
            }
        } else { // 不在同一年
            // A message from a different year can still be from yesterday across New Year, so the
            // day before today is computed with full calendar arithmetic and both year and day are
            // compared.
            Calendar yesterday = (Calendar) calendar.clone();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            if (yesterday.get(Calendar.YEAR) == msgTime.get(Calendar.YEAR)
                    && yesterday.get(Calendar.DAY_OF_YEAR) == msgTime.get(Calendar.DAY_OF_YEAR)) {
                // 如果是昨天的话
                return "昨天 " + getTime(now);
            }
            return now.toString("yyyy年MM月dd日 HH:mm");
        }
        return "";
    }

    @NonNull
    private static String getTime(DateTime now) {
        return now.toString("HH:mm");
    }

    /**
     * 将秒数格式化为 时:分:秒
     */
    public static String getRealSecond(long time) {
        // Zero or negative durations show as 00:00.
        if (time <= 0) {
            return "00:00";
        }
        // Examples: 65 seconds gives 01:05, and 3725 gives 1:02:05; minutes and seconds are padded
        // to two digits, while hours are unpadded and appear only when nonzero.
        int useTime = (int) time;
        int hour = useTime / 3600;
        int minute = (useTime % 3600) / 60;
        int second = (useTime % 3600) % 60;
        StringBuilder builder = new StringBuilder();
        if (hour > 0) {
            builder.append(hour);
            builder.append(":");
        }
        if (minute < 10) {
            builder.append("0");
        }
        builder.append(minute);
        builder.append(":");
        if (second < 10) {
            builder.append("0");
        }
        builder.append(second);
        return builder.toString();
    }
}
