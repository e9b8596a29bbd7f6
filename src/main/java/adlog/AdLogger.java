/*
 * Static wrappers over android.util.Log at info and error level under one fixed tag; error also
 * writes the throwable's stack trace.
 */
package adlog;

import android.util.Log;

/** Log lines of the ads code, under the "Ads" tag. */
public final class AdLogger {
    private static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
