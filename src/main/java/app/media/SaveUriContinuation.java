/*
 * Continuation object for MediaFileManager.saveFromUri: when resumed, it keeps the resume value,
 * sets the sign bit of label and calls saveFromUri again with itself.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveUriContinuation extends ContinuationImpl {
    public Object result;
    public final MediaFileManager store;
    public int label;

    public SaveUriContinuation(MediaFileManager manager, Continuation continuation) {
        super(continuation);
        this.store = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objSaveFromUri = this.store.saveFromUri(null, this);
        // The suspension marker passes through unchanged, and any other value is wrapped in a
        // Result.
        return objSaveFromUri == CoroutineSingletons.COROUTINE_SUSPENDED ? objSaveFromUri : new Result(objSaveFromUri);
    }
}
