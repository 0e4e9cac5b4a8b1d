/*
 * Shows the VIP purchase page. The base fragment calls these overrides for the goods grid, its
 * item layout and the views it fills. After the activity exists, the status bar becomes
 * translucent with light mode, and the binding gets this page and its Koin view model. Each resume
 * re-reads the user, and the Navigator companion starts the page from any source IntentStarter
 * accepts.
 */
package com.zalveria.record.fragment.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.util.IntentStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zalveria.record.R
import com.zalveria.record.activity.LoginActivity
import com.zalveria.record.databinding.FragmentVipBinding
import com.zalveria.record.utils.AppConstants

import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    /**
     * Resolved through Koin on first access.
     */
    override val mViewModel: VipViewModel by viewModel()

    /**
     * Callable as VipFragment.Navigator.start or VipFragment.start, and the untyped source goes
     * straight to IntentStarter.
     */
    companion object Navigator {
        fun start(source: Any) {
            IntentStarter.create(source).startFragment(VipFragment::class.java)
        }
    }


    override fun setupGoodsRecycler(vipGoodRecyclerView: RecyclerView) {
        // This sets spacing for three columns, with 5 dp turned into pixels using the current
        // context.
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(requireContext(), 5), false)
        )
    }

    override val appPrivacyView: TextView
        get() = mDataBind.tvAppPrivacy

    override val goodsRecyclerView: RecyclerView
        get() = mDataBind.recyclerGoodsView

    override val selectedGoodView: TextView
        get() = mDataBind.tvText

    override fun getItemLayoutId(): Int {
        return R.layout.item_member_detail
    }

    override fun getBindingVariableId(): Int {
        return 14
    }

    /**
     * No title bar is shown; the layout's back arrow finishes the host activity instead.
     */
    override fun isTitleBarEnabled(): Boolean {
        return false
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)

        mDataBind.lifecycleOwner = this
        // Hands this fragment to the layout's expressions.
        mDataBind.page = this
        mDataBind.viewModel = mViewModel
        mDataBind.ivBack.setOnClickListener {
            activity?.finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Re-reads the user each time the page returns to the foreground, for example after
        // LoginActivity closes.
        mViewModel.refreshUser()
    }

    /**
     * The name row: only logged-out users are sent to login. For logged-in users this click does
     * nothing here.
     */
    fun onClickLogin(view: View) {
        if (!AhzyLib.isLoggedIn(requireContext())) {
            LoginActivity.startLogin(requireContext(), AppConstants.getLoginChannels())
        }
    }

}
