/*
 * Holds the resume state of a suspending call on SuspendCall. When the awaited work completes,
 * invokeSuspend stores the result, marks the label and runs the owner's run again with this
 * continuation so it can pick up where it left off.
 */
package app.model.parcel;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendCall owner;

    public SuspendCallContinuation(SuspendCall owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        Object outcome = owner.run(null, this);
        // A suspension marker passes through unchanged, so the caller suspends again; any other
        // outcome is wrapped in Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
