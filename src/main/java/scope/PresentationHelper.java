/*
 * Holds the shared ending of an ad load attempt. A failure is logged and turned into a cancel on
 * the listener. Ending the attempt frees the global show controller's slot and runs its
 * completion.
 */
package scope;

import android.util.Log;

import app.ads.fullscreen.AdLoadListener;
import app.ads2.AdShowController;

import com.google.android.gms.ads.AdError;

/** What every ad load listener does when its attempt ends or fails. */
public final class PresentationHelper {
    private PresentationHelper() {
    }

    /**
     * Ends the listener's attempt: the show slot is released and its completion runs at once, while
     * the listener still tells whether the reward was earned. A slot of another ad type is left alone.
     */
    public static void cancelPresentation(AdLoadListener listener) {
        AdShowController controller = AdShowController.instance;
        // With no controller, or one whose type differs from the listener's ad type, nothing is
        // released or run, so this listener cannot end a show of another type.
        if (controller == null || !controller.matchesType(listener.getAdType())) {
            return;
        }
        controller.release();
        controller.completion.invoke();
    }

    /** Logs the failure and ends the attempt through the listener, which clears its own state. */
    public static void failPresentation(AdLoadListener listener, AdError adError, boolean isFinal) {
        Log.w("AdLoadListener", "Ad of " + listener.getAdType() + " failed (final: " + isFinal + "): " + adError);
        listener.cancel();
    }
}
