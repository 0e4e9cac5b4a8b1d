// Stand-in: the app's settings store as the Huawei video-editor UI module's utils package names it
// (that class is not in Huawei's published module), written over the application's
// SharedPreferences.
package com.huawei.hms.videoeditor.ui.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferencesMgr {
    private static final String NAME = "record_settings";
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    @SuppressLint("PrivateApi")
    private static SharedPreferences prefs() {
        Context context = appContext;
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("MySharedPreferencesMgr.init was not called", e);
            }
        }
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void setInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public static void setLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
