/*
 * Everything is stored as Gson JSON in the private preferences file ahzy_user: the current user
 * under one key, and a copy per account under "account_" followed by its username. Every read
 * parses the JSON again and applies the expiry check only to the object it returns, so the check
 * never changes what is stored. isLoggedIn and isVip are both built on getUser.
 */
package com.welsalia.common

import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.welsalia.common.data.bean.User
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The login and VIP state the app keeps: the signed-in user, stored in the app's preferences, and
 * each account's last state, kept across sign-outs. VIP is the user's [User.mStatus], which only a
 * paid purchase sets, until its [User.expireTime]; signed out, nobody is VIP.
 */
object AhzyLib {
    private const val PREFS = "ahzy_user"
    private const val KEY_USER = "user"
    private const val KEY_ACCOUNT = "account_"

    /**
     * Using the application context keeps the preferences independent of the caller's lifetime,
     * and the platform hands back the same instance for the same name.
     */
    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The signed-in user; a membership whose expire time ("yyyy-MM-dd HH:mm:ss") has passed reads as ended. */
    fun getUser(context: Context): User? {
        val json = prefs(context).getString(KEY_USER, null) ?: return null
        val user = Gson().fromJson(json, User::class.java)
        val expireTime = user.expireTime
        // "永久有效" (the lifetime offer) never ends
        if (expireTime != null && expireTime != "永久有效" &&
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(expireTime)!!.time <= System.currentTimeMillis()) {
            // Only the returned object changes, so the stored JSON keeps true and the check runs
            // again on every read. The time is read in the device's time zone, and text in any
            // other format makes parse throw ParseException.
            user.mStatus = false
        }
        return user
    }

    fun getUserInfo(context: Context): User? = getUser(context)

    /** Keeps [user] as the signed-in user (sign-in and purchase write it), or signs out on null. */
    fun saveUser(context: Context, user: User?) {
        prefs(context).edit().apply {
            // Signing out removes only the current user. The per-account copy stays, and that copy
            // is what getAccount reads after a sign-out.
            if (user == null) remove(KEY_USER) else putString(KEY_USER, Gson().toJson(user))
            // A user without a username is kept as the current user but gets no account copy.
            user?.username?.let { putString(KEY_ACCOUNT + it, Gson().toJson(user)) }
        }.apply()
    }

    /** The account [username] as it was last kept, with its membership; null for an account not seen. */
    fun getAccount(context: Context, username: String?): User? {
        val json = prefs(context).getString(KEY_ACCOUNT + username, null) ?: return null
        return Gson().fromJson(json, User::class.java)
    }

    fun isLoggedIn(context: Context): Boolean = getUser(context) != null

    /**
     * Comparing with true turns a missing user into false.
     */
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
        // A missing meta-data bundle, or a value that isn't a String, already gives null from
        // Bundle.getString, so both fall back to "test" just as an empty value does.
        return if (channel.isNullOrEmpty()) "test" else channel
    }
}
