package app.lifecycle.flow;

import common.CommonUtils;

import core.Kotlin;

import coroutines.context.Continuation;

import lambdas.SuspendLambdaBase;

import functions.SuspendFunction2;

import coroutines.dispatch.CoroutineScopeReceiver;

import coroutines.CoroutineState;

/**
 * Coroutine body that asks the manager to show a pending remote message. It finishes without
 * suspending.
 */
public final class ShowRemoteMessageJob extends SuspendLambdaBase implements SuspendFunction2 {
    public final RemoteMessageManager manager;

    public ShowRemoteMessageJob(RemoteMessageManager remoteMessageManager, Continuation continuation) {
        super(2, continuation);
        this.manager = remoteMessageManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new job bound to the given continuation runs on each call, so the shared instance
        // holds no state.
        return ((ShowRemoteMessageJob) create((CoroutineScopeReceiver) obj, (Continuation) obj2)).invokeSuspend(Kotlin.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowRemoteMessageJob(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failure result before touching the manager.
        CommonUtils.throwOnFailure(obj);
        RemoteMessageManager instance = RemoteMessageManager.instance;
        this.manager.showPendingMessage();
        return Kotlin.INSTANCE;
    }
}
