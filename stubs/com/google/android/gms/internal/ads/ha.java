// Stand-in for a class of the closed mobile ads SDK, which cannot be had here: only what this project calls.
package com.google.android.gms.internal.ads;

/** A flag with a current value. */
public class ha {
    /** Whether background initialization is enabled. Off by default. */
    public static final ha j = new ha(Boolean.FALSE);

    public volatile Object value;

    public ha(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
