/*
 * Formats timestamps with SimpleDateFormat patterns and turns millisecond durations into
 * zero-padded clock strings.
 */
package com.zalveria.record.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;

/**
 * 日期/时长格式化工具
 */
public class DateTimeUtils {

    public static String formatDateTime(long timeMillis) {
        return formatDate(timeMillis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDate(long timeMillis, String format) {
        Date date=new Date(timeMillis);
        // Creates a new formatter on each call, using the default locale and time zone.
        SimpleDateFormat sdf=new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 时:分:秒
     */
    public static String formatDurationHms(long timeMillis) {
        // Sub-second remainders are dropped and hours are not wrapped at 24: 3,725,000 ms is 3725
        // s, giving 01:02:05, and 90,000,000 ms gives 25:00:00.
        long totalSeconds = timeMillis / 1000;
        long second = totalSeconds % 60;
        long minute = totalSeconds / 60 % 60;
        long hour = totalSeconds / 60 / 60;
        return new Formatter().format("%02d:%02d:%02d", hour, minute, second).toString();
    }

    /**
     * 根据情况选择格式： 分:秒（无小时）或者 小时:分:秒（有小时）
     */
    public static String formatDurationAuto(long timeMillis) {
        long totalSeconds = timeMillis / 1000;
        long second = totalSeconds % 60;
        long minute = totalSeconds / 60 % 60;
        long hour = totalSeconds / 60 / 60;
        // Under one hour the hour field is left out, e.g. 125,000 ms gives 02:05.
        if (hour > 0) {
            return new Formatter().format("%02d:%02d:%02d", hour, minute, second).toString();
        } else {
            return new Formatter().format("%02d:%02d", minute, second).toString();
        }
    }
}
