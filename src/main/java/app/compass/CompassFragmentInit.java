/*
 * Coroutine body bound to a CompassFragment. When invoked with a Unit and a continuation, it
 * builds a fresh copy for that continuation and runs it straight to completion, calling
 * DialogNavigator.showDialog with the fragment without ever suspending.
 */
package app.compass;

import common.CommonUtils;

import kotlin.Unit;

import com.quanoria.android.apps.gps.compass.lib.android.ui.compass.CompassFragment;

import continuation.CoroutineLambda;
import kotlin.coroutines.Continuation;
import calibration.CalibrationDialogInfo;
import functions.TwoArgFunction;
import navigation.DialogNavigator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Runs once per Unit unit event and opens the info dialog from the fragment; the event value
 * itself is ignored.
 */
public final class CompassFragmentInit extends CoroutineLambda implements TwoArgFunction {

    public final CompassFragment fragment;

    public CompassFragmentInit(CompassFragment fragment, Continuation continuation) {
        // Arity 2 covers the emitted value and the continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    public final Object invoke(Object kotlin, Object continuation) {
        // The first argument is cast to Unit, so any other value type throws ClassCastException
        // here.
        return ((CompassFragmentInit) create((Unit) kotlin, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object kotlin, Continuation completion) {
        return new CompassFragmentInit(this.fragment, completion);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume-value check runs first, ahead of any UI work.
        CommonUtils.throwOnFailure(obj);
        int marker = CalibrationDialogInfo.DEFAULT_MODE;
        DialogNavigator.showDialog(this.fragment);
        return Unit.INSTANCE;
    }
}
