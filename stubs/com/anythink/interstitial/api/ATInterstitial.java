// Stand-in for the AnyThink (TopOn) ad SDK's interstitial ad. Replaces com.anythink:interstitial (not served).
// The ad service can't be reached here: a request is answered at once and, as in the SDK, the loaded ad
// waits in the SDK for its placement; show() puts nothing on the screen and reports the ad closed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ATInterstitial {
    private static final Set<String> READY = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATInterstitialListener listener;
    private Map<String, Object> localExtra;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /** Options for the next request, such as the ad's width. */
    public void setLocalExtra(Map<String, Object> localExtra) {
        // Stored but never read, so options such as the width change nothing in this stub.
        this.localExtra = localExtra;
    }

    public void load() {
        handler.post(() -> {
            READY.add(placementId);
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return READY.contains(placementId);
    }

    public void show(Activity activity, String scenario) {
        if (!READY.remove(placementId)) {
            return;
        }
        // Only the close is reported, never the SDK's show callback, and the activity and scenario
        // are ignored.
        handler.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdClose(new ATAdInfo());
            }
        });
    }
}
