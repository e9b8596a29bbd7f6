/*
 * Continuation object for MediaFileManager.resolveMediaFile: when resumed, it stores the resume
 * value, sets the sign bit of label and calls resolveMediaFile again with itself.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResolveFileContinuation extends ContinuationImpl {
    public Object result;
    public final MediaFileManager store;
    public int label;

    public ResolveFileContinuation(MediaFileManager manager, Continuation continuation) {
        super(continuation);
        this.store = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objResolveMediaFile = this.store.resolveMediaFile(null, this);
        // The suspension marker passes through unchanged, and any other value is wrapped in a
        // Result.
        return objResolveMediaFile == CoroutineSingletons.COROUTINE_SUSPENDED ? objResolveMediaFile : new Result(objResolveMediaFile);
    }
}
