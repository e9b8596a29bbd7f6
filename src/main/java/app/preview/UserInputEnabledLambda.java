/*
 * Suspend lambda that receives a Boolean and enables or disables swiping on the PreviewFragment's
 * pager. Each invoke creates a fresh copy that holds the value, then runs it to completion at
 * once, since the body never suspends.
 */
package app.preview;

import kotlin.ResultKt;

import kotlin.Unit;

import com.quanoria.android.apps.photo.explorer.lib.android.ui.PreviewFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.SuspendFunction2;

public final class UserInputEnabledLambda extends SuspendLambda implements SuspendFunction2 {
    public final PreviewFragment fragment;
    public boolean enabled;

    /**
     * Arity 2 covers the Boolean value and the continuation.
     */
    public UserInputEnabledLambda(PreviewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean value = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        // create stores the value on a new instance, so the shared lambda object keeps no per-call
        // state.
        UserInputEnabledLambda lambda = (UserInputEnabledLambda) create(value, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserInputEnabledLambda lambda = new UserInputEnabledLambda(this.fragment, continuation);
        lambda.enabled = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        int i = PreviewFragment.defaultPage;
        // setUserInputEnabled(false) blocks user swipes while still allowing programmatic page
        // changes.
        this.fragment.getBinding().pager.setUserInputEnabled(enabled);
        return Unit.INSTANCE;
    }
}
