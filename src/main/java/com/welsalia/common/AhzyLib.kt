package com.welsalia.common

import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.welsalia.common.data.bean.User

/**
 * The login and VIP state the app keeps: the signed-in user, stored in the app's preferences.
 * VIP is the user's [User.mStatus], which only a paid purchase sets; signed out, nobody is VIP.
 */
object AhzyLib {
    private const val PREFS = "ahzy_user"
    private const val KEY_USER = "user"

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getUser(context: Context): User? {
        val json = prefs(context).getString(KEY_USER, null) ?: return null
        return Gson().fromJson(json, User::class.java)
    }

    fun getUserInfo(context: Context): User? = getUser(context)

    /** Keeps [user] as the signed-in user (sign-in and purchase write it), or signs out on null. */
    fun saveUser(context: Context, user: User?) {
        prefs(context).edit().apply {
            if (user == null) remove(KEY_USER) else putString(KEY_USER, Gson().toJson(user))
        }.apply()
    }

    fun isLoggedIn(context: Context): Boolean = getUser(context) != null

    fun isVip(context: Context): Boolean = getUser(context)?.mStatus == true

    fun logout(context: Context) {
        saveUser(context, null)
    }

    /** The install channel from the manifest's GT_INSTALL_CHANNEL meta-data, "test" without one. */
    fun getChannel(context: Context): String {
        val channel = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("GT_INSTALL_CHANNEL")
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return if (channel.isNullOrEmpty()) "test" else channel
    }
}
