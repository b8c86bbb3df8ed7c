package adview;

import com.google.android.gms.internal.ads.Qg;

public class AdViewHost {
    /** Hears the host's events; null until one is set. */
    public Qg listener;
}
