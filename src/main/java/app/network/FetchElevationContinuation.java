/*
 * Continuation for PreferenceStore.fetchElevation. r stores the resumed value in result, sets the
 * sign bit of label, and calls fetchElevation again with null and this object.
 */
package app.network;

import app.dispatch.PreferenceStore;

public final class FetchElevationContinuation extends hg.c_2 {
    public Object result;
    public int label;
    public final PreferenceStore owner;

    public FetchElevationContinuation(PreferenceStore preferenceStore, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = preferenceStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchElevation = this.owner.fetchElevation(null, this);
        // COROUTINE_SUSPENDED is passed straight through, and any other value is wrapped in a new
        // cg.k_2.
        if (fetchElevation == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchElevation;
        }
        return new cg.k_2(fetchElevation);
    }
}
