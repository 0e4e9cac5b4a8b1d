/*
 * Sends the user to the system page that grants this app permission to draw over other apps.
 */
package com.zalveria.record.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 悬浮窗权限工具
 */
public class OverlayPermissionUtil {

    /**
     * The activity's onActivityResult receives the settings page's return under this code.
     */
    public static final int REQUEST_OVERLAY_PERMISSION = 5004;

    /**
     * 打开本应用的悬浮窗权限设置页
     */
    public static void requestOverlayPermission(Activity activity) {
        if (activity == null) return;
        // The package: URI opens the page for this app rather than the list of all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
    }
}
