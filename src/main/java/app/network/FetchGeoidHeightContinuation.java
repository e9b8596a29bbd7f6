/*
 * Continuation for PreferenceStore.fetchGeoidHeight. r keeps the incoming value in result, sets
 * the sign bit of label, and re-enters fetchGeoidHeight with null and this object.
 */
package app.network;

import app.dispatch.PreferenceStore;

public final class FetchGeoidHeightContinuation extends hg.c_2 {
    public Object result;
    public int label;
    public final PreferenceStore owner;

    public FetchGeoidHeightContinuation(PreferenceStore preferenceStore, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = preferenceStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchGeoidHeight = this.owner.fetchGeoidHeight(null, this);
        // A suspended marker is returned as is, and any other result is wrapped in a new cg.k_2.
        if (fetchGeoidHeight == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchGeoidHeight;
        }
        return new cg.k_2(fetchGeoidHeight);
    }
}
