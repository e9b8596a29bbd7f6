/*
 * Static forwarders that keep no state of their own. h hands a listener and a completion callback
 * to DispatchUtils.runWhenReady and returns its boolean as is. l and u pass the listener to
 * PresentationHelper's cancelPresentation and failPresentation, and u also passes the AdError and
 * the isFinal flag unchanged.
 */
package xg;

import app.ads.fullscreen.AdLoadListener;

import coroutines.DispatchUtils;

import com.google.android.gms.ads.AdError;

import kotlin.jvm.functions.Function0;

import scope.PresentationHelper;

/** Ad listener helpers under their short names. */
public final class w_2 {
    private w_2() {
    }

    /** Same as {@link DispatchUtils#runWhenReady}. */
    public static boolean h(AdLoadListener listener, Function0<?> onDone) {
        return DispatchUtils.runWhenReady(listener, onDone);
    }

    /** Same as {@link PresentationHelper#cancelPresentation}. */
    public static void l(AdLoadListener listener) {
        PresentationHelper.cancelPresentation(listener);
    }

    /** Same as {@link PresentationHelper#failPresentation}. */
    public static void u(AdLoadListener listener, AdError adError, boolean isFinal) {
        PresentationHelper.failPresentation(listener, adError, isFinal);
    }
}
