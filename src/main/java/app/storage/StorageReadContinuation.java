/*
 * Resumes TutorialProvider.copyUriToFile: r stores the result, sets the sign bit of label and
 * calls copyUriToFile(null, this) again. If that call returns COROUTINE_SUSPENDED, the marker is
 * passed straight back so the caller suspends as well. Any other value is wrapped in a cg.k_2
 * before being returned.
 */
package app.storage;

import app.tutorial2.TutorialProvider;

import cg.k_2;

import java.io.Serializable;

public final class StorageReadContinuation extends hg.c_2 {
    public Object result;
    public int label;
    public final TutorialProvider storage;

    public StorageReadContinuation(TutorialProvider storage, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable value = this.storage.copyUriToFile(null, this);
        if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new k_2(value);
    }
}
