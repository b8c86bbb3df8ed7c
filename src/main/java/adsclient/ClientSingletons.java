/*
 * Offers one process-wide instance whose Flags reports a flag's current value by returning that
 * flag's r() result.
 */
package adsclient;

import com.google.android.gms.internal.ads.ha;

public class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final Flags flags = new Flags();

    public static class Flags {
        /** The flag's current value. */
        public Object getValue(ha flag) {
            return flag.r();
        }
    }
}
