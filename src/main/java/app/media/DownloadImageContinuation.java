/*
 * Continuation object for MediaFileManager.downloadImage: when resumed, it stores the resume
 * value, sets the sign bit of label and calls downloadImage again with itself.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DownloadImageContinuation extends ContinuationImpl {
    public Object result;
    public final MediaFileManager store;
    public int label;

    public DownloadImageContinuation(MediaFileManager manager, Continuation continuation) {
        super(continuation);
        this.store = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objDownloadImage = this.store.downloadImage(null, this);
        // The suspension marker passes through unchanged, and any other value is wrapped in a
        // Result.
        return objDownloadImage == CoroutineSingletons.COROUTINE_SUSPENDED ? objDownloadImage : new Result(objDownloadImage);
    }
}
