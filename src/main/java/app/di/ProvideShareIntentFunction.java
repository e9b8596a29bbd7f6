/*
 * Kotlin function reference that exposes App.provideShareIntent, bound to an App receiver, as a
 * three-argument suspend function taking the share text, a flag and a continuation.
 */
package app.di;

import com.quanoria.android.apps.gps.altitude.elevation.App;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.FunctionReferenceImpl;

import core.Result;

public final class ProvideShareIntentFunction extends FunctionReferenceImpl implements Function3, kotlin.coroutines.jvm.internal.SuspendFunction {
    public ProvideShareIntentFunction(Object obj) {
        super(3, obj, App.class, "provideShareIntent", "provideShareIntent-0E7RQCE(Ljava/lang/String;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String text = (String) obj;
        // Unboxing means a null flag argument throws NullPointerException.
        boolean flag = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        Object provideShareIntent = App.provideShareIntent((App) this.receiver, text, flag, continuation);
        // A finished call is boxed in Result; the COROUTINE_SUSPENDED marker passes through
        // unchanged so the caller knows to wait for resumption.
        return provideShareIntent != CoroutineSingletons.COROUTINE_SUSPENDED ? new Result(provideShareIntent) : provideShareIntent;
    }
}
