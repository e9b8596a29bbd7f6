/*
 * Continuation that carries the state of a suspended App.provideShareIntent call, including its
 * label, last result and cached fields, and re-enters that function when resumed.
 */
package app.di;

import com.quanoria.android.apps.gps.altitude.elevation.App;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.location3.LocationDetail;

import core.Result;

public final class ShareIntentContinuation extends ContinuationImpl {
    public final App app;
    public boolean cachedBoolean;
    public LocationDetail cachedRepo;
    public Object cachedText;
    public Object cachedValue;
    public int label;
    public Object result;

    public ShareIntentContinuation(App app, Continuation continuation) {
        super(continuation);
        this.app = app;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this as a resumption, so the function picks up this
        // continuation and its saved state; that is why the call passes null and false instead of
        // the original arguments.
        this.label |= Integer.MIN_VALUE;
        Object provideShareIntent = App.provideShareIntent(this.app, null, false, this);
        return provideShareIntent == CoroutineSingletons.COROUTINE_SUSPENDED ? provideShareIntent : new Result(provideShareIntent);
    }
}
