// Stand-in for a class of the closed mobile ads SDK, which cannot be had here: only what this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

import callbacks.LoadCallback;

/** Loads for a target and hands the result to a callback on the calling thread; nothing is fetched. */
public class Xd {
    private final String target;

    public Xd(Context context, String target, int kind) {
        this.target = target;
    }

    /** The result is the target that was loaded for. */
    public void p(LoadCallback callback) {
        callback.onLoaded(target);
    }
}
