// Stand-in for a class of the closed mobile ads SDK, which cannot be had here: only what this project calls.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface IC {
    ListenableFuture loadBannerAd();
}
