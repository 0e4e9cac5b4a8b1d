/*
 * Holds a flag for the account page's binding, read from AdUtils once when the view model is
 * built.
 */
package com.zalveria.record.fragment

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.util.AdUtils

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    val vipLiveData = MutableLiveData(AdUtils.isVipEnabled())
}
