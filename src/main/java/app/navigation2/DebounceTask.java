/*
 * Runs one debouncer submission as a two-step coroutine body tracked by label. Step 0 handles the
 * submitted value and, for true, starts the debouncer's delay. Step 1 runs when that delay resumes
 * it, and publishes true. It reads and writes the Debouncer's state, pendingCount and delayMillis.
 */
package app.navigation2;

import common.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One submission to a debouncer: true is published only after the debouncer's delay and is
 * counted as pending meanwhile; false is published at once and ends anything pending.
 */
public final class DebounceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Debouncer debouncer;
    public final boolean value;
    public int label;

    public DebounceTask(Debouncer debouncer, boolean value, Continuation continuation) {
        super(2, continuation);
        this.debouncer = debouncer;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DebounceTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DebounceTask(this.debouncer, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableStateFlow state = (MutableStateFlow) this.debouncer.state;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // False resets pendingCount to zero and publishes without suspending.
                if (!this.value) {
                    this.debouncer.pendingCount = 0;
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                // Each true submission raises the count by one before it waits.
                this.debouncer.pendingCount++;
                // label is set before delay so that the resume enters step 1. With delayMillis
                // 300, a true submitted at 0 ms is published at about 300 ms.
                this.label = 1;
                if (DelayKt.delay(this.debouncer.delayMillis, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Cancellation during the delay resumes with a failure, which this rethrows, so a
                // cancelled submission never publishes true.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
