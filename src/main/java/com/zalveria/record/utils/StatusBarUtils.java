/*
 * Sets an activity's status bar colour, whether content is laid out behind the bar, and its icon
 * mode.
 */
package com.zalveria.record.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/** Status-bar colour and icon mode for the app's screens. */
public class StatusBarUtils {

    /**
     * Colours the status bar with a colour resource. With drawBehind the content is laid out under
     * the bar; otherwise it starts below it.
     */
    public static void setStatusBarColor(Activity activity, boolean drawBehind, @ColorRes int colorRes) {
        Window window = activity.getWindow();
        // A translucent status bar ignores setStatusBarColor, so that flag is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window must draw the system bar backgrounds for the colour to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int visibility = decor.getSystemUiVisibility();
        // Only the two layout flags are added or removed; every other bit, such as a light-icon
        // flag, keeps its previous value.
        decor.setSystemUiVisibility(drawBehind ? visibility | flags : visibility & ~flags);
    }

    /** Light mode gives dark status-bar icons for light screens; otherwise the icons are light. */
    public static void setLightMode(boolean light, Activity activity) {
        if (light) {
            QMUIStatusBarHelper.setStatusBarLightMode(activity);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(activity);
        }
    }
}
