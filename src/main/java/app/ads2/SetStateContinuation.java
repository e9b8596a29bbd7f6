package app.ads2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdsInitializer initializer;

    public SetStateContinuation(AdsInitializer adsInitializer, Continuation continuation) {
        super(continuation);
        this.initializer = adsInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, letting initialize continue from the saved label
        // rather than creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.initializer.initialize(this);
    }
}
