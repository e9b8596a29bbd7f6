/*
 * Three renamed entry points; each passes its arguments unchanged to PresentationHelper or
 * FinishLogger and adds no logic, so the behaviour lives there.
 */
package coroutine;

import app.ads.fullscreen.AdLoadListener;

import com.google.android.gms.ads.AdError;

import coroutines.FinishLogger;

import scope.PresentationHelper;

/** The open ad's names for the ad listener helpers. */
public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    /** Same as {@link PresentationHelper#cancelPresentation}. */
    public static void resetState(AdLoadListener listener) {
        PresentationHelper.cancelPresentation(listener);
    }

    /** Same as {@link PresentationHelper#failPresentation}. */
    public static void handleFailure(AdLoadListener listener, AdError adError, boolean isFinal) {
        // Both adError and isFinal reach failPresentation unchanged.
        PresentationHelper.failPresentation(listener, adError, isFinal);
    }

    /** Same as {@link FinishLogger#finishWithLog}. */
    public static void notifyResult(AdLoadListener listener, AdError adError) {
        // Goes to FinishLogger, not PresentationHelper, unlike the other two.
        FinishLogger.finishWithLog(listener, adError);
    }
}
