// Stand-in for the AnyThink (TopOn) ad SDK's ATNativeAdView, the frame a native ad is drawn into.
// Replaces com.anythink:native (not served); the stand-in never fills it.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    public ATNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
