/*
 * A coroutine body in Kotlin's suspend-lambda form that registers a lifecycle scope with its
 * lifecycle. create copies the captured scope into a fresh instance for each run. invoke builds
 * that instance and calls invokeSuspend directly, and invokeSuspend does all the work in one step
 * without suspending.
 */
package androidx.lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * The block that registers a lifecycle scope: on the main thread the scope starts observing its
 * lifecycle, or, when the lifecycle is already destroyed, the scope is cancelled.
 */
public final class q_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LifecycleCoroutineScopeImpl scope;

    public q_2(LifecycleCoroutineScopeImpl scope, Continuation completion) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new q_2(this.scope, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((q_2) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        Lifecycle lifecycle = this.scope.getLifecycle$lifecycle_common();
        // Every state from INITIALIZED upward passes this check, and only DESTROYED sorts below
        // it. A dead lifecycle therefore gets its scope cancelled instead of gaining an observer.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(this.scope);
        } else {
            // Cancels the job in the scope's context. The null means no cause is given.
            JobKt.cancel(this.scope.getCoroutineContext(), null);
        }
        // Completes at once, because the body has no suspension point.
        return Unit.INSTANCE;
    }
}
