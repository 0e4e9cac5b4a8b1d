/*
 * A subclass supplies the layout, the splash ad unit, the ads to preload and what happens when the
 * splash ends. onCreate sets the layout, then either goes straight to startSplash or waits for the
 * privacy dialog's agree callback; the consent is kept in the preferences file ahzy_splash.
 * startSplash preloads interstitials, then loads the splash ad and shows it over the content as
 * soon as it arrives.
 */
package com.welsalia.common.module

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.welsalia.common.module.policy.PrivacyPolicyHelper
import com.welsalia.common.util.AdUtils
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * The app's start screen. On the first start the privacy dialog comes first: agreeing is remembered
 * and the start goes on, disagreeing closes the app. Then the ads that [getAdConfigs] lists are
 * preloaded and the splash ad [getAdUnitId] is shown; when it closes, [onSplashFinished] hands over.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** An ad placement to preload, with the remote switch keys of the places that show it. */
    class AdConfig(val placementId: String, val type: TopOnGlobalCallBack.AdType, val keys: Array<String>)

    abstract fun getLayoutId(): Int

    abstract fun getAdUnitId(): String

    open fun getAdConfigs(): List<AdConfig> = emptyList()

    abstract fun onSplashFinished()

    /** The splash was opened over the running app (it is not its task's first screen). */
    fun isHotLaunch(): Boolean = !isTaskRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        val prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getBoolean(KEY_PRIVACY_AGREED, false)) {
            startSplash()
        } else {
            // The flag is written before the splash starts, so the dialog appears only until the
            // first agreement.
            PrivacyPolicyHelper.showDialog(this) {
                prefs.edit().putBoolean(KEY_PRIVACY_AGREED, true).apply()
                startSplash()
            }
        }
    }

    private fun startSplash() {
        for (config in getAdConfigs()) {
            // Only interstitial placements are preloaded, and only when AdUtils.isAdSwitchOn is
            // true for at least one of their keys. Other ad types in the list are skipped here.
            if (config.type == TopOnGlobalCallBack.AdType.INTERSTITIAL && config.keys.any { AdUtils.isAdSwitchOn(it) }) {
                ATInterstitial(this, config.placementId).load()
            }
        }
        // lateinit lets the listener, created in the same expression, refer to the ad it belongs
        // to.
        lateinit var splashAd: ATSplashAd
        splashAd = ATSplashAd(this, getAdUnitId(), object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) {
                // An ad that arrives after the activity began finishing is not shown, so nothing
                // is attached to a closing window.
                if (!isFinishing) {
                    splashAd.show(this@AhzySplashActivity, findViewById<ViewGroup>(android.R.id.content))
                }
            }

            override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
                // Dismissal of the splash ad is this class's only path to onSplashFinished.
                onSplashFinished()
            }
        })
        splashAd.loadAd()
    }

    private companion object {
        const val PREFS = "ahzy_splash"
        const val KEY_PRIVACY_AGREED = "privacy_agreed"
    }
}
