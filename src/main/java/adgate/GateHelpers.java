/*
 * Static aliases that pass their arguments unchanged to PresentationHelper under the gate's method
 * names; the class holds no state and cannot be instantiated.
 */
package adgate;

import app.ads.fullscreen.AdLoadListener;

import com.google.android.gms.ads.AdError;

import scope.PresentationHelper;

/** The gate's names for the ad listener helpers. */
public final class GateHelpers {
    private GateHelpers() {
    }

    /** Same as {@link PresentationHelper#cancelPresentation}. */
    public static void dispose(AdLoadListener listener) {
        PresentationHelper.cancelPresentation(listener);
    }

    /** Same as {@link PresentationHelper#failPresentation}. */
    public static void onFailure(AdLoadListener listener, AdError adError, boolean abort) {
        // abort is passed through as given.
        PresentationHelper.failPresentation(listener, adError, abort);
    }
}
