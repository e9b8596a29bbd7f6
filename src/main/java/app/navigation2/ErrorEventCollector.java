/*
 * Collector for the view model's error stream. create copies the collector and binds the incoming
 * ImporterEntry to value. invokeSuspend unpacks the entry into its first element and a Throwable
 * second element, then passes both with the host screen to NavigationUtils.showError.
 */
package app.navigation2;

import values.ImporterEntry;
import kotlin.Unit;

import common.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import utils.NavigationUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.SuspendFunction2;

public final class ErrorEventCollector extends SuspendLambda implements SuspendFunction2 {
    /**
     * Event bound by create. It is null on the template instance that BaseNavigationScreen builds,
     * and set only on the per-event copy.
     */
    public Object value;
    public final BaseNavigationScreen host;

    public ErrorEventCollector(BaseNavigationScreen baseNavigationScreen, Continuation continuation) {
        super(2, continuation);
        this.host = baseNavigationScreen;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        // Builds a copy bound to the argument and runs it at once. invokeSuspend never suspends,
        // so this always returns Unit.INSTANCE.
        ErrorEventCollector errorEventCollector = (ErrorEventCollector) create((ImporterEntry) argument, (Continuation) continuation);
        Unit kotlin = Unit.INSTANCE;
        errorEventCollector.invokeSuspend(kotlin);
        return kotlin;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorEventCollector errorEventCollector = new ErrorEventCollector(this.host, continuation);
        errorEventCollector.value = value;
        return errorEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        ImporterEntry importerEntry = (ImporterEntry) this.value;
        // Casting the second element to Throwable matches sendError, which builds every error
        // entry from a message and a Throwable.
        NavigationUtils.showError(this.host, importerEntry.first, (Throwable) importerEntry.second);
        return Unit.INSTANCE;
    }
}
