/*
 * Serves as the continuation object for AppsInfoRepository.fetchApps. When resumed, it stores the
 * incoming value, flags its state and calls fetchApps again with itself. A finished result comes
 * back wrapped in ImportResult, while the suspension marker passes through unchanged.
 */
package app.appinfo;

import core.ImportResult;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchStepContinuation extends ContinuationImpl {
    public AppsInfoRepository pendingStep;
    public Object resultValue;
    public int stateFlags;
    public final AppsInfoRepository step;

    public FetchStepContinuation(AppsInfoRepository appsInfoRepository, Continuation continuation) {
        super(continuation);
        this.step = appsInfoRepository;
    }

    @Override // suspending.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Flag the state so the suspending call resumes instead of starting over.
        this.stateFlags |= Integer.MIN_VALUE;
        Object objFetchApps = this.step.fetchApps(this);
        return objFetchApps == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchApps : new ImportResult(objFetchApps);
    }
}
