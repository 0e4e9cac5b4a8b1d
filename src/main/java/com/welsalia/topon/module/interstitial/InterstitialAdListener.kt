/*
 * Both methods do nothing by default, so a page overrides only the events it needs.
 */
package com.welsalia.topon.module.interstitial

import com.anythink.core.api.ATAdInfo

/**
 * What a page hears of its interstitial ad; override the events it cares about.
 */
open class InterstitialAdListener {

    open fun onInterstitialAdShow(atAdInfo: ATAdInfo?) {
    }

    open fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
    }
}
