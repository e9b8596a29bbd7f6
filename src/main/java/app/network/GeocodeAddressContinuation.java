/*
 * Continuation for PreferenceStore.geocodeAddress. r records the resumed value in result, sets the
 * sign bit of label, and invokes geocodeAddress again with null and this object.
 */
package app.network;

import app.dispatch.PreferenceStore;

public final class GeocodeAddressContinuation extends hg.c_2 {
    public Object result;
    public int label;
    public final PreferenceStore owner;

    public GeocodeAddressContinuation(PreferenceStore preferenceStore, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = preferenceStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object geocodeAddress = this.owner.geocodeAddress(null, this);
        // The suspension marker is returned directly, and any other value comes back wrapped in a
        // new cg.k_2.
        if (geocodeAddress == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return geocodeAddress;
        }
        return new cg.k_2(geocodeAddress);
    }
}
