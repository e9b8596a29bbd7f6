package app.dispatch;

import common.RuntimeHelpers;

import coroutines.context.CoroutineContext;
import coroutines.dispatch.CompletableTransform;
import coroutines.dispatch.Transform;

import functions.BinaryFunction;

public final class ProcessingState extends StoreMessage {
    public final BinaryFunction producer;
    public final CoroutineContext callerContext;
    public final DataStoreState previous;
    public final Transform transform;

    /**
     * The argument named transform is stored as producer and signal as transform; only
     * callerContext is checked for null.
     */
    public ProcessingState(BinaryFunction transform,
                           CompletableTransform signal,
                           DataStoreState previous,
                           CoroutineContext callerContext) {

        super();
        RuntimeHelpers.checkNotNull(callerContext, "callerContext");
        this.producer = transform;
        this.transform = signal;
        this.previous = previous;
        this.callerContext = callerContext;
    }
}
