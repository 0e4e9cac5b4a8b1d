package com.zalveria.record.fragment.vip2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel2(app: Application) : AhzyVipViewModel(app) {

    override val shouldLoadOnStart: Boolean
        get() = false

    /**
     * The base's oUser, which the page's bindings read: the user read at construction, kept until
     * refreshUser is called.
     */
    val userLiveData: MutableLiveData<User?> = oUser

    fun refreshUser() {
        userLiveData.value = AhzyLib.getUser(app)
    }
}
