// Stand-in for the AnyThink (TopOn) ad SDK's splash ad callbacks. Replaces com.anythink:splash (not served).
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;

/**
 * Lacks the SDK's no-ad, load-timeout, show and click callbacks.
 */
public interface ATSplashAdListener {
    void onAdLoaded(boolean isTimeout);

    void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo);
}
