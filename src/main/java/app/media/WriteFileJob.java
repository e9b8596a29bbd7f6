/*
 * Continuation object for MediaFileManager.writeToFile: when resumed, it keeps the resume value,
 * sets the sign bit of label and calls writeToFile again with itself.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WriteFileJob extends ContinuationImpl {
    public Object result;
    public final MediaFileManager store;
    public int label;

    public WriteFileJob(MediaFileManager manager, Continuation continuation) {
        super(continuation);
        this.store = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objWriteToFile = this.store.writeToFile(null, null, this);
        // The suspension marker passes through unchanged, and any other value is wrapped in a
        // Result.
        return objWriteToFile == CoroutineSingletons.COROUTINE_SUSPENDED ? objWriteToFile : new Result(objWriteToFile);
    }
}
