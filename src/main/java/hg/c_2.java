/*
 * Abstract continuation base for a suspend function written out as a state machine. The coroutine
 * runtime calls invokeSuspend on each resume; it is final here and forwards to r, which returns
 * the final value or COROUTINE_SUSPENDED.
 */
package hg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame of a suspend function between suspensions whose resume step is named {@link #r}; hands on
 * to {@link ContinuationImpl}.
 */
public abstract class c_2 extends ContinuationImpl {

    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    /** Re-enters the suspend function with the result (ContinuationImpl.invokeSuspend). */
    public abstract Object r(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return r(result);
    }
}
