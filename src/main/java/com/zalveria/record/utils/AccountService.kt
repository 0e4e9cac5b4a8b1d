package com.zalveria.record.utils

import com.blankj.utilcode.util.Utils
import com.zalveria.record.cookie.PersistentCookieStore

/** The app's own account state, cleared when the user signs out or deletes the account. */
object AccountService {

    /** Drops the session cookies the app keeps for its server. */
    fun logout() {
        PersistentCookieStore(Utils.getApp()).clearCookies()
    }
}
