// Stand-in for the AnyThink (TopOn) ad SDK's native ad request. Replaces com.anythink:native (not served).
// The ad service can't be reached here: every request is answered "no fill", so nothing is shown.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATNative {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        handler.post(() -> listener.onNativeAdLoadFail(new AdError("4001", "no ad for placement " + placementId)));
    }
}
