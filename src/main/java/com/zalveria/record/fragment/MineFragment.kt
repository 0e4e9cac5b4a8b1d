/*
 * Builds the account page. Once the view exists, it binds the layout to this fragment and to
 * MineViewModel, decides whether the ad container is shown, and requests a native ad into that
 * container. The login tap goes through openVip, which opens the VIP page.
 */
package com.zalveria.record.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.AdUtils
import com.welsalia.topon.module.common.PageState
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.zalveria.record.databinding.FragmentMineBinding
import com.zalveria.record.fragment.vip.VipFragment

import pagestate.PageStateProvider

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>(), PageStateProvider {

    /**
     * Built on first access and scoped to this fragment, so every later read returns the same
     * instance.
     */
    override val viewModel: MineViewModel by lazy {
        ViewModelProviders.of(this).get(MineViewModel::class.java)
    }
    override val pageState: PageState = PageState.FOREGROUND

    override fun getVersionNameView(): TextView {
        return mViewBinding.tvVersionName
    }

    override fun openVip() {
        VipFragment.Navigator.start(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBinding()
        setupAds()
    }

    private fun bindBinding() {
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.onClickListener = this
        mViewBinding.viewModel = viewModel
    }

    private fun setupAds() {
        if (AdUtils.isAdDisabled()) {
            mViewBinding.adContainer.visibility = View.GONE
        } else {
            // When ads are allowed, VIP users still get a hidden container, and everyone else sees
            // it.
            mViewBinding.adContainer.visibility =
                if (AhzyLib.isVip(requireActivity())) View.GONE else View.VISIBLE
        }

        val nativeAdHelper = NativeAdHelper2(requireActivity())
        // The ad request is gated only by this named switch, separately from the visibility
        // decided above.
        if (AdUtils.isAdSwitchOn("banner_ad_mine")) {
            nativeAdHelper.showAd(
                "YOUR_TOPON_PLACEMENT_ID",
                mViewBinding.adContainer,
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Non-VIP users are sent to the VIP page. For VIP users this click does nothing.
     */
    fun onLoginClick(view: View) {
        if (!AhzyLib.isVip(requireActivity())) {
            openVip()
        }
    }
}
