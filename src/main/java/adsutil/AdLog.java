/*
 * Logs under tag "Ads": plain messages at INFO, and exceptions with their throwable at ERROR.
 */
package adsutil;

import android.util.Log;

public class AdLog {
    private static final String TAG = "Ads";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
