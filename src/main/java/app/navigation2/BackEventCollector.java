/*
 * Reacts to each new value of the view model's loading state. When the value is true and the host
 * fragment is attached to an activity, it registers a BackSuppressor on that activity's back
 * dispatcher. invoke unboxes the Boolean and binds it to a fresh instance through create. It then
 * runs invokeSuspend on that instance directly, and invokeSuspend never suspends.
 */
package app.navigation2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import common.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.SuspendFunction2;

public final class BackEventCollector extends SuspendLambda implements SuspendFunction2 {
    public boolean value;
    public final BaseNavigationScreen host;

    public BackEventCollector(BaseNavigationScreen baseNavigationScreen, Continuation continuation) {
        super(2, continuation);
        this.host = baseNavigationScreen;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        boolean booleanValue = ((Boolean) argument).booleanValue();
        BackEventCollector backEventCollector = (BackEventCollector) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit kotlin = Unit.INSTANCE;
        backEventCollector.invokeSuspend(kotlin);
        return kotlin;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BackEventCollector backEventCollector = new BackEventCollector(this.host, continuation);
        // The Boolean is unboxed and kept as a primitive, so each collected value gets its own
        // instance and the shared collector is never mutated.
        backEventCollector.value = ((Boolean) value).booleanValue();
        return backEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // A false value does nothing here: the suppressor added on true goes once the state is false.
        if (this.value) {
            // getActivity is null when the fragment is not attached, and then nothing is
            // registered.
            FragmentActivity baseImportActivity = this.host.getActivity();
            if (baseImportActivity != null) {
                OnBackPressedDispatcher onBackCallbackDispatcher = baseImportActivity.getOnBackPressedDispatcher();
                if (onBackCallbackDispatcher != null) {
                    // Binding the callback to the view lifecycle owner lets the dispatcher drop it
                    // when the view is destroyed. The suppressor also receives loadingState so it
                    // can watch later values.
                    onBackCallbackDispatcher.addCallback(this.host.getViewLifecycleOwner(),
                            new BackSuppressor(this.host.getViewLifecycleOwner(), this.host.getViewModel().loadingState));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
