/*
 * Lets sign-in start only once the agreement flag is set, then asks the UMeng share SDK for the
 * platform's user info. The SDK call uses the activity that AhzyLoginActivity sets. On completion
 * the user is rebuilt from the returned map plus the account record AhzyLib keeps, saved, and then
 * posted so the activity can finish.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.welsalia.base.ktx.showToast
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.User
import java.lang.ref.WeakReference

/**
 * The login page's state: whether the agreement box is ticked, and the sign-in through WeChat or
 * QQ. A completed sign-in keeps the user in [AhzyLib] and is posted to [oLoginUser].
 */
open class WeChatLoginViewModel(app: Application) : AndroidViewModel(app) {
    val oIsAgree = MutableLiveData(false)
    val oLoginUser = MutableLiveData<User>()
    internal var activity: WeakReference<Activity>? = null

    fun onClickAgree(view: View) {
        // A null or false value becomes true; a true value becomes false.
        oIsAgree.value = oIsAgree.value != true
    }

    fun login(channel: LoginChannel) {
        val app = getApplication<Application>()
        if (oIsAgree.value != true) {
            app.showToast("请先阅读并同意用户协议和隐私政策")
            return
        }
        // Any channel other than QQ signs in through WeChat.
        val platform = if (channel == LoginChannel.QQ) SHARE_MEDIA.QQ else SHARE_MEDIA.WEIXIN
        // A null activity, whether never set or already collected, is passed to the SDK as it is.
        UMShareAPI.get(app).getPlatformInfo(activity?.get(), platform, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                // The account's membership stays with it across sign-outs.
                val account = AhzyLib.getAccount(app, data["uid"])
                // Membership is true only when the stored account says so; with no account, the
                // user is not a member and has no expiry.
                val user = User(username = data["uid"], nickName = data["name"], avatarUrl = data["iconurl"],
                    mStatus = account?.mStatus == true, expireTime = account?.expireTime)
                AhzyLib.saveUser(app, user)
                oLoginUser.value = user
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                app.showToast("登录失败，请重试")
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                app.showToast("已取消登录")
            }
        })
    }
}
