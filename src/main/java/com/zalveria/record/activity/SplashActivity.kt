/*
 * Splash screen that gives the base class a layout, a splash ad unit and one interstitial ad
 * config. When the splash finishes it opens MainActivity unless this was a hot launch. From
 * onCreate, a Timer ticks every 50 ms and posts each progress step to the UI thread, and onDestroy
 * cancels that Timer.
 */
package com.zalveria.record.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zalveria.record.R
import java.util.Timer
import java.util.TimerTask

class SplashActivity : AhzySplashActivity() {

    var progressBar: ProgressBar? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getAdUnitId(): String {
        return "YOUR_TOPON_SPLASH_PLACEMENT_ID"
    }

    /**
     * A single interstitial config whose array carries two named keys, passed to the base class
     * with the unit id and ad type.
     */
    private val adConfigs =
            listOf<AhzySplashActivity.AdConfig>(
                AhzySplashActivity.AdConfig(
                    "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID",
                    TopOnGlobalCallBack.AdType.INTERSTITIAL,
                    arrayOf("record_video_intersitial_ad", "tab_switch_intersitial_ad")
                )
            )

    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> {
        return adConfigs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        initProgress()
    }

    override fun onDestroy() {
        // Cancelling before super stops any further ticks from being scheduled while the activity
        // is torn down.
        timer.cancel()
        super.onDestroy()
    }

    override fun onSplashFinished() {
        // MainActivity is started only when isHotLaunch() is false. The splash finishes in both
        // cases.
        if (!isHotLaunch()) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

    private var progress = 0
    /**
     * Cleared at 80 so later ticks do nothing, though the timer itself keeps firing until
     * onDestroy.
     */
    var running = true
    private var timer: Timer = Timer()
    private fun initProgress() {
        progressBar = findViewById(R.id.pb)
        // The first tick runs at once, then one every 50 ms, so reaching 80 takes 80 ticks, about
        // 4 seconds.
        timer.schedule(progressTask, 0, 50)

    }

    // Advances the progress bar every tick until it reaches 80
    private var progressTask: TimerTask = object : TimerTask() {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // The TimerTask runs on the Timer's own thread, so the counter and view updates are
            // posted to the UI thread, which keeps progress and running on one thread.
            runOnUiThread {
                if (running) {
                    progress++
                    if (progress == 80) {
                        running = false
                    }
                    progressBar?.progress = progress
                }
            }
        }
    }

}
