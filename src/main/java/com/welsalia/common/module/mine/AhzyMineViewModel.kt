/*
 * Holds the user in LiveData, read from AhzyLib once at construction and again each time
 * refreshUser is called.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.User

/** The mine tab's state: the signed-in user, or null when signed out. */
open class AhzyMineViewModel(app: Application) : AndroidViewModel(app) {
    val oUser = MutableLiveData<User?>(AhzyLib.getUser(app))

    /** Re-reads the user after a sign-in, sign-out or purchase. */
    fun refreshUser() {
        // Setting value must happen on the main thread, and the fragment calls this from onResume,
        // which runs there.
        oUser.value = AhzyLib.getUser(getApplication())
    }
}
