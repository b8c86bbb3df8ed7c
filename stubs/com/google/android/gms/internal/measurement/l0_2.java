// Stand-in for a class of the closed measurement SDK, which cannot be had here: only what this project calls.
package com.google.android.gms.internal.measurement;

import measurementapi.EventListener;

/** Wraps a listener for the service. */
public class l0_2 {
    public final EventListener listener;

    public l0_2(EventListener listener) {
        this.listener = listener;
    }
}
