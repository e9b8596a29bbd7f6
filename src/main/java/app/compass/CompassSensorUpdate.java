/*
 * Coroutine body that pushes each SensorData emission into the CompassFragment's heading text,
 * info text and compass needle. A null emission shows a not-working message and resets the angles
 * to 0. create makes a new instance per emission holding that value, and invoke runs it at once
 * with Unit as the resume value.
 */
package app.compass;

import common.CommonUtils;

import kotlin.Unit;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.gps.compass.lib.android.ui.compass.CompassFragment;

import continuation.CoroutineLambda;
import kotlin.coroutines.Continuation;
import databinding.CompassBinding;
import app.dispatch.PreferenceStore;
import functions.TwoArgFunction;
import res.ResourceStrings;
import sensors.SensorData;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CompassSensorUpdate extends CoroutineLambda implements TwoArgFunction {

    /**
     * Emitted value for this run, set only by create and read once in invokeSuspend.
     */
    public Object data;
    public final CompassFragment fragment;

    public CompassSensorUpdate(CompassFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        return ((CompassSensorUpdate) create(data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        CompassSensorUpdate consumer = new CompassSensorUpdate(this.fragment, completion);
        consumer.data = data;
        return consumer;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        SensorData sensor = (SensorData) this.data;
        if (sensor != null) {
            int marker = CompassFragment.marker;
            CompassBinding compassBinding = this.fragment.requireBinding();
            // Dereferences the fragment's preferenceStore so that a null store fails here, before
            // the static formatAngle call.
            this.fragment.preferenceStore.getClass();
            // The heading goes to headingText formatted with flag true, while secondaryAngle below
            // goes to infoText with flag false.
            String valueString = PreferenceStore.formatAngle(sensor.heading, true);
            compassBinding.headingText.setText(valueString);

            CompassBinding compassBinding2 = this.fragment.requireBinding();
            this.fragment.preferenceStore.getClass();
            String valueString2 = PreferenceStore.formatAngle(sensor.secondaryAngle, false);
            compassBinding2.infoText.setText(valueString2);

            // Rotates compassView to the same heading shown in headingText.
            this.fragment.requireBinding().compassView.setCurrentOrientation(sensor.heading);
        } else {
            int marker = CompassFragment.marker;
            // Without readings, infoText carries the sensorNotWorking string instead of an angle.
            this.fragment.requireBinding().infoText.setText(ResourceStrings.getString(R.string.sensorNotWorking, this.fragment));

            CompassBinding compassBinding3 = this.fragment.requireBinding();
            this.fragment.preferenceStore.getClass();
            // Heading text and needle both fall back to 0, so values from an earlier emission are
            // not left showing.
            String valueString3 = PreferenceStore.formatAngle(0, true);
            compassBinding3.headingText.setText(valueString3);

            this.fragment.requireBinding().compassView.setCurrentOrientation(0);
        }
        return Unit.INSTANCE;
    }
}
