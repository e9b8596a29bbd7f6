/*
 * Collector for the view model's navigation stream. create binds each emitted String destination
 * to a fresh copy of the collector. invokeSuspend passes that destination, together with the host
 * screen, to NavigationUtils.navigate.
 */
package app.navigation2;

import kotlin.Unit;

import common.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import utils.NavigationUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.SuspendFunction2;

public final class NavigationEventCollector extends SuspendLambda implements SuspendFunction2 {
    /**
     * Event bound by create. It is null on the template instance and set only on the per-event
     * copy that invokeSuspend runs on.
     */
    public Object value;
    public final BaseNavigationScreen host;

    public NavigationEventCollector(BaseNavigationScreen baseNavigationScreen, Continuation continuation) {
        super(2, continuation);
        this.host = baseNavigationScreen;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        // Builds a copy bound to the argument and runs it at once. invokeSuspend never suspends,
        // so this always returns Unit.INSTANCE.
        NavigationEventCollector navigationEventCollector = (NavigationEventCollector) create((String) argument, (Continuation) continuation);
        Unit kotlin = Unit.INSTANCE;
        navigationEventCollector.invokeSuspend(kotlin);
        return kotlin;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NavigationEventCollector navigationEventCollector = new NavigationEventCollector(this.host, continuation);
        navigationEventCollector.value = value;
        return navigationEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        String destination = (String) this.value;
        // The destination string comes from the view model's navigationEvents stream, for example
        // through sendEvent, and navigation is carried out from the host fragment.
        NavigationUtils.navigate(this.host, destination);
        return Unit.INSTANCE;
    }
}
