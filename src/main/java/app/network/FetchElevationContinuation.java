package app.network;

import app.dispatch.PreferenceStore;

import java.io.Serializable;

/**
 * Continuation frame for PreferenceStore.fetchElevation; it holds the resumed value and the state
 * label between suspensions.
 */
public final class FetchElevationContinuation extends hg.c_2 {
    public Object result;
    public int label;
    public final PreferenceStore owner;

    public FetchElevationContinuation(PreferenceStore preferenceStore, fg.d_2 continuation) {
        super(continuation);
        this.owner = preferenceStore;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchElevation to reuse this frame; the suspension marker
        // passes through unwrapped.
        this.label |= Integer.MIN_VALUE;
        Serializable fetchElevation = this.owner.fetchElevation(null, this);
        if (fetchElevation == gg.a_2.COROUTINE_SUSPENDED) {
            return fetchElevation;
        }
        return new cg.k_2(fetchElevation);
    }
}
