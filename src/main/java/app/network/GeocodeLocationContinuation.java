/*
 * Continuation for PreferenceStore.geocodeLocation. r places the resumed value in result, sets the
 * sign bit of label, and calls geocodeLocation once more with null and itself.
 */
package app.network;

import app.dispatch.PreferenceStore;

public final class GeocodeLocationContinuation extends hg.c_2 {
    public Object result;
    public int label;
    public final PreferenceStore owner;

    public GeocodeLocationContinuation(PreferenceStore preferenceStore, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = preferenceStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object geocodeLocation = this.owner.geocodeLocation(null, this);
        // COROUTINE_SUSPENDED is returned untouched, and any other value is wrapped in a new
        // cg.k_2.
        if (geocodeLocation == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return geocodeLocation;
        }
        return new cg.k_2(geocodeLocation);
    }
}
