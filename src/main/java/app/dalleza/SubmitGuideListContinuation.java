/*
 * Pushes each list emitted by the guide items flow into the fragment's adapter. create stores the
 * emitted value in a fresh instance, and invokeSuspend reads it back, so each emission runs on its
 * own copy of the state.
 */
package app.dalleza;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import common.CommonUtils;

import java.util.List;

import kotlin.Unit;

public final class SubmitGuideListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, before invokeSuspend runs. The instance built in setupDialog keeps null
     * here.
     */
    public Object items;

    public final GpsConnectionGuideFragment fragment;

    public SubmitGuideListContinuation(GpsConnectionGuideFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        List items = (List) this.items;
        this.fragment.adapter.setItems(items);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SubmitGuideListContinuation continuation = new SubmitGuideListContinuation(this.fragment, completion);
        continuation.items = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value must be a List, or the cast throws ClassCastException.
        SubmitGuideListContinuation continuation = (SubmitGuideListContinuation) this.create((List) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
