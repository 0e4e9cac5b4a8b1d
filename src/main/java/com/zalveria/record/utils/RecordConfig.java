/*
 * Reads the whole system's display metrics, not one activity's, so the values do not depend on the
 * caller.
 */
package com.zalveria.record.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The size and density a recording is made at, read from the display's metrics. Width is the
 * short side and height the long side (portrait); landscape callers pass them swapped.
 */
public class RecordConfig {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getVideoWidth() {
        DisplayMetrics dm = metrics();
        // Orientation does not change the result: metrics of 1080 by 2400 give width 1080 and
        // height 2400 either way.
        return Math.min(dm.widthPixels, dm.heightPixels);
    }

    public static int getVideoHeight() {
        DisplayMetrics dm = metrics();
        return Math.max(dm.widthPixels, dm.heightPixels);
    }

    public static int getVideoDpi() {
        return metrics().densityDpi;
    }
}
