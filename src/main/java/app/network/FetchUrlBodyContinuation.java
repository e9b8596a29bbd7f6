/*
 * Continuation for PreferenceStore.fetchUrlBody. r saves the incoming value to result, sets the
 * top bit of label, and calls fetchUrlBody again with null and itself.
 */
package app.network;

import app.dispatch.PreferenceStore;

public final class FetchUrlBodyContinuation extends hg.c_2 {
    public Object result;
    public int label;
    public final PreferenceStore owner;

    public FetchUrlBodyContinuation(PreferenceStore preferenceStore, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = preferenceStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchUrlBody = this.owner.fetchUrlBody(null, this);
        // COROUTINE_SUSPENDED goes back unchanged, and any other value is wrapped in a new cg.k_2.
        if (fetchUrlBody == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchUrlBody;
        }
        return new cg.k_2(fetchUrlBody);
    }
}
