/*
 * Collector for the view model's message stream. create binds each emitted String to a fresh copy
 * of the collector. invokeSuspend passes that text, together with the host screen, to
 * NavigationUtils.showMessage.
 */
package app.navigation2;

import kotlin.Unit;

import common.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import utils.NavigationUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.SuspendFunction2;

public final class MessageEventCollector extends SuspendLambda implements SuspendFunction2 {
    /**
     * Event bound by create. It is null on the template instance and set only on the per-event
     * copy that invokeSuspend runs on.
     */
    public Object value;
    public final BaseNavigationScreen host;

    public MessageEventCollector(BaseNavigationScreen baseNavigationScreen, Continuation continuation) {
        super(2, continuation);
        this.host = baseNavigationScreen;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        // Builds a copy bound to the argument and runs it at once. invokeSuspend never suspends,
        // so this always returns Unit.INSTANCE.
        MessageEventCollector messageEventCollector = (MessageEventCollector) create((String) argument, (Continuation) continuation);
        Unit kotlin = Unit.INSTANCE;
        messageEventCollector.invokeSuspend(kotlin);
        return kotlin;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MessageEventCollector messageEventCollector = new MessageEventCollector(this.host, continuation);
        messageEventCollector.value = value;
        return messageEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        String message = (String) this.value;
        // The text arrives here from NavigationViewModel.sendMessage and is shown through the host
        // fragment.
        NavigationUtils.showMessage(this.host, message);
        return Unit.INSTANCE;
    }
}
