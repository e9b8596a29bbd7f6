/*
 * Continuation for LocationStatsProvider.computeStats that stores the resume value and re-enters
 * computeStats with itself.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import continuation.SuspendLambda;

public final class SuspendContinuation extends SuspendLambda {

    public Object result;
    public int label;
    public final LocationStatsProvider owner;

    public SuspendContinuation(LocationStatsProvider locationListener, Continuation continuation) {
        super(continuation);
        this.owner = locationListener;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping the lower state bits, then passes this same
        // object back into computeStats.
        this.label |= Integer.MIN_VALUE;
        return this.owner.computeStats(this);
    }
}
