/*
 * Acts as the continuation for SuspendHelper.runSuspend. On each resume it records the input,
 * flags its label and calls runSuspend again with itself. It returns the suspension marker
 * unchanged, or the result wrapped in ImportResult. It is built with no completion.
 */
package app.async;

import core.ImportResult;

import helpers.SuspendHelper;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendWrapper extends SuspendLambda {
    public Object lastInput;
    public int labelState;

    @Override // suspending.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        // Flag the state so the suspending call resumes instead of starting over.
        this.labelState |= Integer.MIN_VALUE;
        Object objRunSuspend = SuspendHelper.runSuspend(null, 0L, this);
        return objRunSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunSuspend : new ImportResult(objRunSuspend);
    }

    protected SuspendWrapper() {
        super(null);
    }
}
