package com.zalveria.record.fragment.vip

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    /**
     * Returning false means the base view model never asks for its dialog.
     */
    override fun shouldShowDialog(): Boolean {
        return false
    }

    /**
     * The base's oUser, which the page's bindings read. It is read once at creation; after that,
     * only refreshUser updates it.
     */
    val userLiveData: MutableLiveData<User?> = oUser


    fun refreshUser() {
        userLiveData.value = AhzyLib.getUser(app)
    }
}
