/*
 * Reads boolean switches and strings from a private preferences file. Each call opens the
 * preferences again, so a value written there shows up on the next call. The file is reached
 * through the current application, so callers pass no Context.
 */
package com.welsalia.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Log

/**
 * The remote switches, held as settings in the app's preferences. Unset, each has the default
 * that keeps the purchase checks in force: no free mode, VIP required, purchase on, ads off.
 */
object AdUtils {
    private const val PREFS = "ad_switches"

    @SuppressLint("PrivateApi")
    private fun prefs(): SharedPreferences {
        // The hidden ActivityThread.currentApplication method returns the application context by
        // reflection, so this must run after the application exists.
        val app = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    private fun flag(key: String, default: Boolean) = prefs().getBoolean(key, default)

    fun isFreeMode(): Boolean = flag("free_mode", false)

    fun isFunctionFree(): Boolean = flag("function_free", false)

    fun isVipRequired(): Boolean = flag("vip_required", true)

    fun isPurchaseEnabled(): Boolean = flag("purchase_enabled", true)

    fun isVipEnabled(): Boolean = flag("vip_enabled", true)

    fun isVipHidden(): Boolean = flag("vip_hidden", false)

    fun isAdDisabled(): Boolean = flag("ad_disabled", false)

    fun shouldShowAccountViews(): Boolean = flag("account_views", true)

    /** An ad placement's switch, off unless set. */
    fun isAdSwitchOn(key: String): Boolean = flag(key, false)

    /**
     * A missing key or a stored null gives the empty string.
     */
    fun getString(key: String): String = prefs().getString(key, "") ?: ""

    /**
     * Only logs the event name at info level.
     */
    fun reportEvent(event: String) {
        Log.i("AdUtils", "event $event")
    }
}
