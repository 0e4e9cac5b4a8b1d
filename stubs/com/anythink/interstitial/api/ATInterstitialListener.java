// Stand-in for the AnyThink (TopOn) ad SDK's interstitial callbacks. Replaces com.anythink:interstitial (not served).
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;

/**
 * Has two of the SDK's callbacks; those for load failure, show and click are absent.
 */
public interface ATInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdClose(ATAdInfo adInfo);
}
