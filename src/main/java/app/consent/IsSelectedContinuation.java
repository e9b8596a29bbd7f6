/*
 * Holds the resume state for AppUtils.isSelected, with a ScreenContext slot in L$0. It re-enters
 * that method with a null first argument and itself as the continuation.
 */
package app.consent;

import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import s2.ScreenContext;
import util.AppUtils;

public final class IsSelectedContinuation extends ContinuationImpl {
    public ScreenContext L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = AppUtils.isSelected(null, this);
        // The suspension marker is returned unchanged. A finished value is wrapped in a core
        // Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }

    protected IsSelectedContinuation() {
        super(null);
    }
}
