// Stand-in for a class of the closed mobile ads SDK, which cannot be had here: only what this project calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** The native ad view's delegate: keeps the media content it is handed. */
public class Qa {
    public Object content;

    public void e4(Object content) throws RemoteException {
        this.content = content;
    }
}
