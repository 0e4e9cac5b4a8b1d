/*
 * Holds the VIP page's state in LiveData and runs purchases. Offers come from a raw JSON resource
 * into GoodInfoWrap holders, whose select flags mark one choice. The page reads getSelectedGood
 * and calls pay, which picks a route from oPayChannel. An Alipay answer comes back on the main
 * thread into onPayResult, which stores the user through AhzyLib and then posts it to oUser.
 * LiveData writes here go through value, so these methods are meant to be called on the main
 * thread.
 */
package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welsalia.base.ktx.showToast
import com.welsalia.common.AhzyLib
import com.welsalia.common.R
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * The VIP page's state: the signed-in user, the offers (one of them chosen), the pay channel, and
 * the purchase. A purchase makes the user VIP only when the payment service answers it paid.
 */
open class AhzyVipViewModel(app: Application) : AndroidViewModel(app) {
    val app: Application
        get() = getApplication()

    /**
     * Starts from the user AhzyLib has stored, which is null when no one is signed in; onPayResult
     * replaces it after a paid purchase.
     */
    val oUser = MutableLiveData<User?>(AhzyLib.getUser(app))
    val oPayChannel = MutableLiveData(PayChannel.WEPAY)
    val oGoodList = MutableLiveData<List<GoodInfoWrap>>()
    /**
     * The callback is kept after it runs, so every later loadGoods runs it again; a new
     * setLoadGoodsCallback replaces it.
     */
    private var loadGoodsCallback: (() -> Unit)? = null

    /** Whether the offers load as soon as the view model is made; otherwise the page loads them. */
    open val shouldLoadOnStart: Boolean
        get() = true

    open fun shouldShowDialog(): Boolean = false

    /**
     * loadGoods runs inside the base constructor, so an override of shouldLoadOnStart must not
     * read the subclass's own fields, which are not yet set at that point.
     */
    init {
        if (shouldLoadOnStart) {
            loadGoods()
        }
    }

    fun getGoodList(): List<GoodInfoWrap>? = oGoodList.value

    /** Runs [callback] once the offers are there (at once if they already are). */
    fun setLoadGoodsCallback(callback: () -> Unit) {
        loadGoodsCallback = callback
        if (oGoodList.value != null) callback()
    }

    /** The offers the app sells (res/raw/vip_goods.json); the one with selectedSwitch is chosen first. */
    fun loadGoods() {
        val json = app.resources.openRawResource(R.raw.vip_goods).bufferedReader().use { it.readText() }
        val goods: List<GoodInfo> = Gson().fromJson(json, object : TypeToken<List<GoodInfo>>() {}.type)
        // Preselects the first wrap whose selectedSwitch is set, or else the first wrap; an empty
        // list leaves nothing selected.
        val wraps = goods.map { GoodInfoWrap(it) }
        (wraps.firstOrNull { it.goodInfo.selectedSwitch } ?: wraps.firstOrNull())?.select?.set(true)
        // An empty list is still a non-null value, so a later setLoadGoodsCallback runs its
        // callback at once.
        oGoodList.value = wraps
        loadGoodsCallback?.invoke()
    }

    fun selectGood(wrap: GoodInfoWrap) {
        // Compares by identity, so only that exact wrap instance ends up selected; a wrap from
        // another list clears every selection.
        oGoodList.value?.forEach { it.select.set(it === wrap) }
    }

    fun getSelectedGood(): GoodInfo? = oGoodList.value?.firstOrNull { it.select.get() }?.goodInfo

    fun selectPayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    /**
     * Pays for [good] through the chosen channel. Alipay answers on a worker thread; only its
     * "9000" (paid) makes the user VIP. WeChat Pay needs the WeChat app.
     */
    fun pay(activity: Activity, good: GoodInfo) {
        // This is always the discounted price: with true, calculatePrice returns realPrice.
        val price = calculatePrice(good, true)
        // WEPAY is also the route before the user chooses, because oPayChannel starts with it.
        if (oPayChannel.value == PayChannel.WEPAY) {
            val api = WXAPIFactory.createWXAPI(activity, WX_APP_ID)
            if (!api.isWXAppInstalled) {
                app.showToast("请先安装微信")
                return
            }
            val req = PayReq().apply {
                appId = WX_APP_ID
                // A UUID without its four dashes gives a 32-character hex nonce; the timestamp is
                // in whole seconds.
                nonceStr = UUID.randomUUID().toString().replace("-", "")
                timeStamp = (System.currentTimeMillis() / 1000).toString()
                packageValue = "Sign=WXPay"
            }
            // The WeChat route ends here; only the Alipay route below reaches onPayResult.
            if (!api.sendReq(req)) app.showToast("支付未完成")
            return
        }
        // The price is written with Double.toString, so 20 shows as "20.0" and 19.9 as "19.9".
        val orderInfo = "out_trade_no=" + UUID.randomUUID().toString().replace("-", "") +
                "&total_amount=" + price + "&subject=" + good.name
        // payV2 blocks until Alipay returns, so it runs on its own thread. Its result is posted
        // back to the main looper because onPayResult sets LiveData and shows toasts.
        val main = Handler(Looper.getMainLooper())
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            main.post { onPayResult(good, result["resultStatus"]) }
        }.start()
    }

    /**
     * A null status, from a result with no resultStatus, counts as not paid, like any other code.
     */
    private fun onPayResult(good: GoodInfo, resultStatus: String?) {
        if (resultStatus != "9000") {
            app.showToast("支付未完成")
            return
        }
        // When no user is stored, a new user with a set nickname becomes the member.
        val user = AhzyLib.getUser(app) ?: User(nickName = "会员用户")
        user.mStatus = true
        user.expireTime = expireTimeFor(good.memberType)
        // The user is saved before it is posted, so observers of oUser see what AhzyLib already
        // holds.
        AhzyLib.saveUser(app, user)
        oUser.value = user
        app.showToast("支付成功")
    }

    /**
     * "0" returns fixed text instead of a date. "1" adds one month, "2" adds three months, and any
     * other value, null included, adds a year. Calendar clamps the day, so a one-month purchase on
     * the 31st ends on the last day of a shorter next month.
     */
    private fun expireTimeFor(memberType: String?): String {
        val calendar = Calendar.getInstance()
        when (memberType) {
            "0" -> return "永久有效"
            "1" -> calendar.add(Calendar.MONTH, 1)
            "2" -> calendar.add(Calendar.MONTH, 3)
            else -> calendar.add(Calendar.YEAR, 1)
        }
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(calendar.time)
    }

    /**
     * With discounted false, calculatePrice falls back to realPrice when originalPrice is null:
     * realPrice 19.9 and no original price give 19.9.
     */
    companion object {
        private const val WX_APP_ID = "wx_app_id"

        /** The price to pay: the offer price when [discounted], else the original price. */
        @JvmStatic
        fun calculatePrice(goodInfo: GoodInfo, discounted: Boolean): Double =
            if (discounted) goodInfo.realPrice else goodInfo.originalPrice ?: goodInfo.realPrice
    }
}
