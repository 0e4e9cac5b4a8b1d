// Stand-in for the AnyThink (TopOn) ad SDK's native ad request callbacks. Replaces com.anythink:native (not served).
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/**
 * Lacks the SDK's onNativeAdLoaded.
 */
public interface ATNativeNetworkListener {
    void onNativeAdLoadFail(AdError adError);
}
