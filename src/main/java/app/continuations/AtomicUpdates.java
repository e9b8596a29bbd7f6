/*
 * Static pass-through to DispatchUtils.runWhenReady, reached here under the name tryUpdate. The
 * class has no instances.
 */
package app.continuations;

import app.ads.fullscreen.AdLoadListener;

import coroutines.DispatchUtils;

import kotlin.jvm.functions.Function0;

/** Claims the one ad show slot for a load listener; see {@link DispatchUtils#runWhenReady}. */
public final class AtomicUpdates {
    private AtomicUpdates() {
    }

    /** Same as {@link DispatchUtils#runWhenReady}: false while another ad attempt holds the slot. */
    public static boolean tryUpdate(AdLoadListener listener, Function0<?> onDone) {
        // The result, and whether onDone runs, come straight from runWhenReady. Nothing is added
        // here.
        return DispatchUtils.runWhenReady(listener, onDone);
    }
}
