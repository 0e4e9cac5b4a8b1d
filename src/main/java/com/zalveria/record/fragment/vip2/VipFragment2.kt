/*
 * A membership purchase page built on a shared VIP fragment base. In onActivityCreated it sets up
 * the status bar, binds the layout to this fragment and its view model, and registers a callback.
 * When goods load, that callback shows one product's prices. It also starts a 24-hour countdown
 * drawn in three text views, and onDestroy cancels that timer. An event with code 11 is posted on
 * the event bus from sendRefreshEvent, and from onResume only when the user is already a VIP.
 */
package com.zalveria.record.fragment.vip2

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zalveria.record.R
import com.zalveria.record.databinding.FragmentVip2Binding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class VipFragment2 : AhzyVipFragment<FragmentVip2Binding, VipViewModel2>() {

    companion object {
        /**
         * Opens this page as a fragment; source goes straight to IntentStarter.create.
         */
        fun launch(source: Any) {
            IntentStarter.create(source).startFragment(VipFragment2::class.java)
        }
    }

    override val isVipRequired: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)

        // lifecycleOwner lets LiveData used in the layout refresh the views; page and viewModel
        // expose this fragment and its view model to binding expressions.
        mDataBind.lifecycleOwner = this
        mDataBind.page = this
        mDataBind.viewModel = mViewModel
        // onGoodsLoaded runs whenever the view model invokes this callback.
        mViewModel.setLoadGoodsCallback {
            onGoodsLoaded()
        }

        startCountdown()
    }

    private fun onGoodsLoaded() {
        // A null list returns here; an empty list finds no match below and leaves the bindings
        // unchanged.
        val items = mViewModel.getGoodList() ?: return
        val displayGoodId = "0"
        // Only the first item whose memberType is "0" is shown; other items are not read here.
        val goodWrap = items.firstOrNull { it.goodInfo.memberType == displayGoodId }

        if (goodWrap != null) {
            // 设置商品
            mDataBind.viewModel2 = goodWrap

            // --- 下面只做 UI 绑定，不发起请求 ---
            val goodInfo = goodWrap.goodInfo
            val currentPrice = AhzyVipViewModel.calculatePrice(goodInfo, true)
            val originalPrice = goodInfo.originalPrice
            // directDecrease is originalPrice minus currentPrice, e.g. 198 - 68 = 130; it stays
            // null when originalPrice is null.
            val directDecrease = originalPrice?.minus(currentPrice)

            mDataBind.realPriceTv.setText("¥$currentPrice/终身")
            mDataBind.downPriceTv.setText("直降\n$directDecrease")
            mDataBind.payPriceTv.setText("$currentPrice ")
        }
    }

    override val mViewModel: VipViewModel2 by viewModel()

    override val appPrivacyView: TextView
        get() = mDataBind.tvAppPrivacy

    override val selectedGoodView: TextView
        get() = mDataBind.tvText

    override val goodsRecyclerView: RecyclerView
        get() = mDataBind.recyclerGoodsView

    override fun setupGoodsRecycler(vipGoodRecyclerView: RecyclerView) {
        // Grid spacing of 5 dp, converted to pixels for this device, with a span count of 3.
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(requireContext(), 5), false))
    }

    override fun getBindingVariableId(): Int {
        // Fixed binding variable id that the base uses when binding each goods item.
        return 14
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_member_detail
    }

    /**
     * Assigned only in startCountdown and read again in onDestroy.
     */
    private lateinit var countDownTimer: CountDownTimer

    private fun startCountdown() {
        val totalTime = TimeUnit.HOURS.toMillis(24) // 24小时倒计时

        // Ticks once per second, starting from 24 hours.
        countDownTimer = object : CountDownTimer(totalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into parts, e.g. 3,723,000 ms gives hours 1, minutes
                // 62 - 60 = 2 and seconds 3723 - 120 - 3600 = 3, shown as 01 02 03.
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(hours)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(minutes) -
                        TimeUnit.HOURS.toSeconds(hours)

                // 在TextView中实时显示倒计时，格式化时间
                mDataBind.hourTv.setText(String.format("%02d", hours))
                mDataBind.minuteTv.setText(String.format("%02d", minutes))
                mDataBind.secondTv.setText(String.format("%02d", seconds))
            }

            // Does nothing at the end, so the views keep the last values written by onTick.
            override fun onFinish() {
            }
        }
        countDownTimer.start()
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from writing to the binding after the fragment is
        // destroyed.
        super.onDestroy()
        // 在Fragment销毁时取消定时器
        countDownTimer.cancel()
    }


    override fun onResume() {
        super.onResume()
        // Checked on every resume, so each return to the page posts the event again while the user
        // is a VIP.
        if (AhzyLib.isVip(requireContext())) {
            EventBusUtils.sendEvent(BaseEvent<Any>(11))
        }
    }

    /**
     * Ignores the view and posts the same event as onResume, without the VIP check.
     */
    fun sendRefreshEvent(view: View) {
        EventBusUtils.sendEvent(BaseEvent<Any>(11))
    }
}
