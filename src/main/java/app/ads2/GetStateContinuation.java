/*
 * Resumption state for AdsInitializer.awaitInitialization: it keeps the resumed result and
 * re-enters that method with itself, and the sign bit of label marks a resumed call rather than a
 * fresh one.
 */
package app.ads2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdsInitializer initializer;

    public GetStateContinuation(AdsInitializer obj, Continuation continuation) {
        super(continuation);
        this.initializer = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.initializer.awaitInitialization(this);
    }
}
