package com.zalveria.record.utils;

import java.util.Formatter;

/**
 * 时长格式化
 */
public class DurationFormatUtils {

    /**
     * Formats the time gap as a string.
     *
     * @param durationMillis the duration to format
     * @return 格式化后格式：时:分:秒:毫秒
     */
    public static String formatDurationWithMillis(long durationMillis) {
        // This holds whole seconds. Hours are not capped: 3723456 ms gives 01:02:03:456.
        long totalSeconds = durationMillis / 1000;
        long milli = durationMillis % 1000;
        long second = totalSeconds % 60;
        long minute = totalSeconds / 60 % 60;
        long hour = totalSeconds / 60 / 60;
        return new Formatter().format("%02d:%02d:%02d:%03d", hour, minute, second, milli).toString();

    }

    /**
     * Formats the time gap as a string.
     *
     * @param durationMillis the duration to format
     * @return 格式化后格式：时:分:秒。如果时为零则是分:秒
     */
    public static String formatDuration(long durationMillis) {
        // The millisecond remainder is dropped. Under an hour it prints minutes and seconds only,
        // for example 125000 ms gives 02:05.
        long totalSeconds = durationMillis / 1000;
        long second = totalSeconds % 60;
        long minute = totalSeconds / 60 % 60;
        long hour = totalSeconds / 60 / 60;
        if (hour == 0) {
            return new Formatter().format("%02d:%02d", minute, second).toString();
        }
        return new Formatter().format("%02d:%02d:%02d", hour, minute, second).toString();

    }
}
