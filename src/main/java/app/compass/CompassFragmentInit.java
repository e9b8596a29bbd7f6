package app.compass;

import common.CommonUtils;

import lang.Kotlin;

import com.quanoria.android.apps.gps.compass.lib.android.ui.compass.CompassFragment;

import continuation.CoroutineLambda;
import coroutines.Continuation;
import dialogs.InfoDialog;
import functions.TwoArgFunction;
import navigation.DialogNavigator;
import suspension.CoroutineSingletons;

/**
 * Runs once per Kotlin unit event and opens the info dialog from the fragment; the event value
 * itself is ignored.
 */
public final class CompassFragmentInit extends CoroutineLambda implements TwoArgFunction {

    public final CompassFragment fragment;

    public CompassFragmentInit(CompassFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    public final Object invoke(Object kotlin, Object continuation) {
        return ((CompassFragmentInit) create((Kotlin) kotlin, (Continuation) continuation)).invokeSuspend(Kotlin.INSTANCE);
    }

    public final Continuation create(Object kotlin, Continuation completion) {
        // The event argument carries no data, so only the fragment is kept.
        return new CompassFragmentInit(this.fragment, completion);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        int marker = InfoDialog.marker;
        // Must run with the fragment attached, since the dialog is shown from it.
        DialogNavigator.showDialog(this.fragment);
        return Kotlin.INSTANCE;
    }
}
