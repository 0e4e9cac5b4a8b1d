/*
 * Reports landscape from the current configuration; portrait, square and undefined all count as
 * not landscape.
 */
package com.zalveria.record.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 屏幕方向工具
 */
public class OrientationUtil {

    /**
     * 当前设备是否横屏
     */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
