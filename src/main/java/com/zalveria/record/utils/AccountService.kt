/*
 * Clears the cookie store that the Koin network module provides.
 */
package com.zalveria.record.utils

import com.zalveria.record.cookie.PersistentCookieStore
import org.koin.core.context.GlobalContext

/** The app's own account state, cleared when the user signs out or deletes the account. */
object AccountService {

    /** Drops the session cookies the app keeps for its server, from the store its clients use. */
    fun logout() {
        // Needs Koin to be started, as MyApplication does in onCreate; GlobalContext.get() throws
        // otherwise.
        GlobalContext.get().get<PersistentCookieStore>().clearCookies()
    }
}
