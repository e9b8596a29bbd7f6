/*
 * Gates full-screen ad attempts on one global slot, AdShowController.instance, which holds the
 * attempt in progress.
 */
package coroutines;

import app.ads.fullscreen.AdLoadListener;
import app.ads2.AdShowController;
import app.ads2.AdsInitializer;

import kotlin.jvm.functions.Function0;

/** Starts ad attempts for load listeners. */
public final class DispatchUtils {
    private DispatchUtils() {
    }

    /**
     * Claims the one show slot for the listener's ad type on the current screen, with onDone run when
     * the attempt is over. Returns false while another attempt holds the slot, so the caller starts
     * nothing. With a null onDone nothing is claimed: true allows a preload, unless a show of this
     * listener's own ad type is pending.
     */
    public static boolean runWhenReady(AdLoadListener listener, Function0<?> onDone) {
        AdShowController current = AdShowController.instance;
        if (onDone == null) {
            // A pending show of another ad type does not block a preload.
            return current == null || !current.matchesType(listener.getAdType());
        }
        if (current != null) {
            return false;
        }
        // Claiming means storing a new controller in the slot; onDone::invoke adapts the Kotlin
        // function to the controller's callback type.
        AdShowController.instance = new AdShowController(listener.getAdType().toResult(), AdsInitializer.getRootFragment(), onDone::invoke);
        return true;
    }
}
