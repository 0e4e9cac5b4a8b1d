// Stand-in for the AnyThink (TopOn) ad SDK's splash ad. Replaces com.anythink:splash (not served).
// The ad service can't be reached here: a request is answered at once, show() puts nothing on the
// screen and reports the ad closed when a splash ad's skip countdown would have ended.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

public class ATSplashAd {
    /** How long a splash ad stays up before it closes itself. */
    static final long SHOW_MILLIS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ATSplashAdListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        ready = false;
        // Nothing is drawn into the container and only the dismissal is reported; the SDK also
        // reports the ad shown and clicked.
        handler.postDelayed(() -> listener.onAdDismiss(new ATAdInfo(), new ATSplashAdExtraInfo()), SHOW_MILLIS);
    }
}
