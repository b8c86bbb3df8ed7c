// Stand-in for a class of the closed mobile ads SDK, which cannot be had here: only what this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The ads SDK's flag setup. */
public class I9 {
    /** Whether initialization may go through the background executor. Off by default. */
    public static final ha tc = new ha(Boolean.FALSE);

    /** Sets up the SDK for the context; this stand-in has nothing to set up. */
    public static void a(Context context) {
    }
}
