/*
 * Store message describing an update request: the transform to run, a CompletableDeferred signal,
 * the state seen before the update, and the caller's coroutine context.
 */
package app.dispatch;

import common.RuntimeHelpers;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableDeferred;

import kotlin.jvm.functions.Function2;

public final class ProcessingState extends StoreMessage {
    public final Function2 producer;
    public final CoroutineContext callerContext;
    public final DataStoreState previous;
    public final CompletableDeferred transform;

    public ProcessingState(Function2 transform,
                           CompletableDeferred signal,
                           DataStoreState previous,
                           CoroutineContext callerContext) {

        super();
        // Only callerContext goes through checkNotNull; transform, signal and previous are stored
        // unchecked.
        RuntimeHelpers.checkNotNull(callerContext, "callerContext");
        // The parameter names and field names differ here: the transform argument lands in
        // producer, and the signal deferred lands in transform.
        this.producer = transform;
        this.transform = signal;
        this.previous = previous;
        this.callerContext = callerContext;
    }
}
