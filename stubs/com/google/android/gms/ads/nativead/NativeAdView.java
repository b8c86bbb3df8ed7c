// Stand-in for the closed mobile ads SDK's native ad view, which cannot be had here: only what this project calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.Qa;

public class NativeAdView extends FrameLayout {
    /** The view's delegate; null until the ad is bound. */
    public Qa C;

    public NativeAdView(Context context) {
        super(context);
    }
}
