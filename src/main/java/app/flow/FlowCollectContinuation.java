/*
 * Resumes a suspended AnalyticsState.emit by storing the resumed value and calling emit again with
 * itself as the continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final AnalyticsState this$0;

    public FlowCollectContinuation(AnalyticsState $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 of resumeFlags before re-entering emit, while keeping the other bits.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
