/*
 * Handles each internet-dialog event from the guide ViewModel by showing a dialog with the
 * internet-connection title and text and OK and Skip buttons, under the key
 * InternetConnectionDialog. The fragment registers a result listener under that same key, so the
 * button choice comes back there. The body never suspends, so one invoke runs it to completion.
 */
package app.dalleza;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.dialog.DataDialogFragment;

import app.dispatch.PreferenceStore;

import fragmentext.FragmentExtensions;

import kotlin.jvm.functions.Function2;

import common.CommonUtils;

import kotlin.Unit;

public final class ShowInternetDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GpsConnectionGuideFragment fragment;

    public ShowInternetDialogContinuation(GpsConnectionGuideFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        // static reads keep the class initialization order
        int fragmentCompanion = GpsConnectionGuideFragment.COMPANION;
        GpsConnectionGuideFragment fragment = this.fragment;
        int dialogCompanion = DataDialogFragment.DEFAULT_ARG;
        PreferenceStore.showFragmentDialog(fragment, "InternetConnectionDialog", FragmentExtensions.getString(R.string.establishInternetConnection, fragment),
                FragmentExtensions.getString(R.string.establishInternetConnectionDesc, fragment), FragmentExtensions.getString(R.string.ok, fragment),
                FragmentExtensions.getString(R.string.skip, fragment), null, 192);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The emitted value is cast to Unit, so the flow must emit Unit; any other value throws
        // ClassCastException before the dialog is shown. Each event gets a new instance, which
        // keeps the runs separate.
        ShowInternetDialogContinuation continuation = (ShowInternetDialogContinuation) this.create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is dropped because the dialog needs no data from the event.
        return new ShowInternetDialogContinuation(this.fragment, completion);
    }
}
