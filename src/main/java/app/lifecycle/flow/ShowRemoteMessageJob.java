/*
 * Suspend lambda that the RemoteMessageManager constructor launches on the process lifecycle; each
 * run calls showPendingMessage on the manager it was built with. create copies that manager into a
 * fresh instance for each invocation, and invoke builds one and runs it with Unit as input. It
 * never suspends: invokeSuspend rethrows a failed input, then does its work synchronously and
 * returns Unit.
 */
package app.lifecycle.flow;

import common.CommonUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambdaBase;

import functions.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowRemoteMessageJob extends SuspendLambdaBase implements SuspendFunction2 {
    public final RemoteMessageManager manager;

    public ShowRemoteMessageJob(RemoteMessageManager remoteMessageManager, Continuation continuation) {
        super(2, continuation);
        this.manager = remoteMessageManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowRemoteMessageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowRemoteMessageJob(this.manager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        RemoteMessageManager instance = RemoteMessageManager.instance;
        this.manager.showPendingMessage();
        return Unit.INSTANCE;
    }
}
