// Stand-in for the AnyThink (TopOn) ad SDK's AdError: why an ad request brought no ad.
// Replaces com.anythink:core (not served).
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Only code and desc; the SDK also reports the ad network's own code and message.
     */
    public String getFullErrorInfo() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }
}
