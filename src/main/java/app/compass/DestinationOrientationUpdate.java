/*
 * Coroutine body that forwards each destination orientation, emitted as an Integer, to the compass
 * view of a CompassFragment. create copies the fragment into a new instance that keeps the emitted
 * value, and invoke runs that instance at once with Unit as the resume value, so no state carries
 * over between emissions.
 */
package app.compass;

import common.CommonUtils;

import kotlin.Unit;

import com.quanoria.android.apps.gps.compass.lib.android.ui.compass.CompassFragment;

import continuation.CoroutineLambda;
import kotlin.coroutines.Continuation;
import functions.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DestinationOrientationUpdate extends CoroutineLambda implements TwoArgFunction {

    public Object orientation;
    public final CompassFragment fragment;

    public DestinationOrientationUpdate(CompassFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object orientation, Object completion) {
        return ((DestinationOrientationUpdate) create(orientation, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object orientation, Continuation completion) {
        DestinationOrientationUpdate consumer = new DestinationOrientationUpdate(this.fragment, completion);
        consumer.orientation = orientation;
        return consumer;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        // The value is cast to Integer, so a null passes unchanged to setDestinationOrientation,
        // while a value of any other type throws ClassCastException.
        Integer destOrientation = (Integer) this.orientation;
        int marker = CompassFragment.marker;
        this.fragment.requireBinding().compassView.setDestinationOrientation(destOrientation);
        return Unit.INSTANCE;
    }
}
