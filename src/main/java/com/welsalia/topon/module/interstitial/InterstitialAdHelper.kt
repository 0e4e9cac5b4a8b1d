/*
 * Keeps one ATInterstitial per helper, created on the first loadAndShow with that call's placement
 * ID. When the ad finishes loading, the listener shows it through showIfVisible; an ad that is
 * already ready is shown at once. Close events are passed on to the page's InterstitialAdListener.
 */
package com.welsalia.topon.module.interstitial

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.welsalia.topon.module.common.PageState
import pagestate.PageStateProvider

/**
 * Loads a TopOn interstitial and shows it over [activity] once it is ready, but only while the page
 * that asked for it is in the foreground; an ad that comes in while the page is away waits for the
 * next call.
 */
class InterstitialAdHelper(
    private val activity: Activity,
    private val pageStateProvider: PageStateProvider,
    private val listener: InterstitialAdListener
) {
    private var interstitial: ATInterstitial? = null
    private var scenario: String? = null

    fun loadAndShow(placementId: String, width: Int, scenario: String?) {
        // Stored so that a show triggered later by the load callback uses the latest call's
        // scenario.
        this.scenario = scenario
        // Later calls reuse this instance, so a different placementId on a later call has no
        // effect.
        val ad = interstitial ?: ATInterstitial(activity, placementId).also {
            it.setAdListener(object : ATInterstitialListener {
                override fun onInterstitialAdLoaded() {
                    showIfVisible()
                }

                override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
                    listener.onInterstitialAdClose(adInfo)
                }
            })
            interstitial = it
        }
        if (ad.isAdReady) {
            showIfVisible()
        } else {
            // "key_width" is the SDK's key for the ad's width in pixels.
            ad.setLocalExtra(mapOf<String, Any>("key_width" to width))
            ad.load()
        }
    }

    private fun showIfVisible() {
        // A finishing activity is skipped as well, because the ad would appear over a page that is
        // closing.
        if (pageStateProvider.pageState == PageState.FOREGROUND && !activity.isFinishing) {
            interstitial?.show(activity, scenario)
        }
    }
}
