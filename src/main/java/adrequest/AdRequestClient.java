package adrequest;

import android.os.Bundle;

import tasks.PendingTask;

/**
 * Builds ad requests. No ad server is reached: a built request completes its own pending task at
 * once, with itself as the result.
 */
public class AdRequestClient {
    public static class AdRequest {
        public final String format;
        public final Bundle extras;
        public final PendingTask pending = new PendingTask();

        AdRequest(String format, Bundle extras) {
            this.format = format;
            this.extras = extras;
        }
    }

    public final Object config;

    public AdRequestClient(Object config) {
        this.config = config;
    }

    /** Only format and extras go into the request; the other parameters are not used by this client. */
    public AdRequest buildAdRequest(Object config, Object a, String format, Object b, Object c, int value, Object d, Bundle extras, Object e) {
        AdRequest request = new AdRequest(format, extras);
        request.pending.future().set(request);
        return request;
    }
}
