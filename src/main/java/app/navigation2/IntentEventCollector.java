/*
 * Collector for the view model's intent stream. create binds each emitted Intent to a fresh copy
 * of the collector. invokeSuspend hands that Intent to NavigationUtils.startIntent together with
 * the host screen.
 */
package app.navigation2;

import android.content.Intent;

import kotlin.Unit;

import common.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import utils.NavigationUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.SuspendFunction2;

public final class IntentEventCollector extends SuspendLambda implements SuspendFunction2 {
    /**
     * Event bound by create. It is null on the template instance and set only on the per-event
     * copy that invokeSuspend runs on.
     */
    public Object value;
    public final BaseNavigationScreen host;

    public IntentEventCollector(BaseNavigationScreen baseNavigationScreen, Continuation continuation) {
        super(2, continuation);
        this.host = baseNavigationScreen;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        // Builds a copy bound to the argument and runs it at once. invokeSuspend never suspends,
        // so this always returns Unit.INSTANCE.
        IntentEventCollector intentEventCollector = (IntentEventCollector) create((Intent) argument, (Continuation) continuation);
        Unit kotlin = Unit.INSTANCE;
        intentEventCollector.invokeSuspend(kotlin);
        return kotlin;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        IntentEventCollector intentEventCollector = new IntentEventCollector(this.host, continuation);
        intentEventCollector.value = value;
        return intentEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Intent intent = (Intent) this.value;
        // The intent arrives here from NavigationViewModel.sendIntent and is started on behalf of
        // the host fragment.
        NavigationUtils.startIntent(this.host, intent);
        return Unit.INSTANCE;
    }
}
