/*
 * Ends an ad load attempt on its listener: a non-null error is reported through onFailed with the
 * flag set to true, while a null error cancels the listener instead.
 */
package coroutines;

import app.ads.fullscreen.AdLoadListener;

import com.google.android.gms.ads.AdError;

/** Reports the end of an ad attempt to its listener. */
public final class FinishLogger {
    private FinishLogger() {
    }

    /** A null error is a finished attempt, ended through cancel; an error goes to onFailed. */
    public static void finishWithLog(AdLoadListener listener, AdError adError) {
        if (adError != null) {
            listener.onFailed(adError, true);
        } else {
            listener.cancel();
        }
    }
}
