// Stand-in for a class of the closed mobile ads SDK, which cannot be had here: only what this project calls.
package com.google.android.gms.internal.ads;

public interface kh {
    void notifyEvent(String first, int code, String second, boolean flag);
}
