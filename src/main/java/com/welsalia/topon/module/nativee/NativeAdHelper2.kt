/*
 * Clears the given ATNativeAdView and sends a native ad request for the placement. A failed
 * request is only logged, under the class name, with the SDK's full error text.
 */
package com.welsalia.topon.module.nativee

import android.app.Activity
import android.util.Log
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener

/**
 * Requests a TopOn native ad for a banner frame. The frame is emptied first, so a page that asks
 * again never shows a stale ad; a request that brings no ad leaves it empty.
 */
class NativeAdHelper2(private val activity: Activity) {

    fun showAd(
        placementId: String,
        container: ATNativeAdView,
        width: Int?,
        height: Int?,
        onShow: (() -> Unit)?,
        onClose: (() -> Unit)?
    ) {
        // Emptied before the request, so whatever the frame held is gone even when no ad comes
        // back.
        container.removeAllViews()
        ATNative(activity, placementId, object : ATNativeNetworkListener {
            override fun onNativeAdLoadFail(adError: AdError) {
                Log.d("NativeAdHelper2", "no native ad: " + adError.fullErrorInfo)
            }
        }).makeAdRequest()
    }
}
