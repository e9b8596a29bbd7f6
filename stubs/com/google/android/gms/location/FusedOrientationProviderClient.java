// Stand-in for Play services' fused orientation client: orientation from SensorManager's rotation vector.
package com.google.android.gms.location;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class FusedOrientationProviderClient {
    /** Heading error reported when the sensor gives no accuracy estimate. */
    private static final float UNKNOWN_HEADING_ERROR_DEGREES = 180f;
    private static final Map<DeviceOrientationListener, SensorEventListener> registrations =
            Collections.synchronizedMap(new IdentityHashMap<>());

    private final SensorManager sensorManager;

    FusedOrientationProviderClient(Context context) {
        this.sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    }

    public Task<Void> requestOrientationUpdates(DeviceOrientationRequest request, Executor executor,
            DeviceOrientationListener listener) {
        removeOrientationUpdates(listener);
        // Only the rotation vector sensor is read, with no fusion of other sensors. A device
        // without one gets a failed task instead of updates.
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor == null) {
            return Tasks.forException(new IllegalStateException("No rotation vector sensor"));
        }
        SensorEventListener sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                DeviceOrientation orientation = toOrientation(event);
                executor.execute(() -> listener.onDeviceOrientationChanged(orientation));
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        int period = (int) Math.min(Integer.MAX_VALUE, request.getSamplingPeriodMicros());
        if (!sensorManager.registerListener(sensorListener, sensor, period)) {
            return Tasks.forException(new IllegalStateException("Rotation vector sensor not available"));
        }
        registrations.put(listener, sensorListener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeOrientationUpdates(DeviceOrientationListener listener) {
        SensorEventListener sensorListener = registrations.remove(listener);
        if (sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        return Tasks.forResult(null);
    }

    /** Heading is the azimuth of the rotation, in [0, 360); values[4], where given, is the heading accuracy in radians. */
    static DeviceOrientation toOrientation(SensorEvent event) {
        float[] quaternion = new float[4];
        SensorManager.getQuaternionFromVector(quaternion, event.values);
        float[] matrix = new float[9];
        SensorManager.getRotationMatrixFromVector(matrix, event.values);
        float[] angles = new float[3];
        SensorManager.getOrientation(matrix, angles);
        float heading = (float) ((Math.toDegrees(angles[0]) + 360.0) % 360.0);
        float error = event.values.length > 4 && event.values[4] >= 0
                ? (float) Math.toDegrees(event.values[4]) : UNKNOWN_HEADING_ERROR_DEGREES;
        float[] attitude = {quaternion[1], quaternion[2], quaternion[3], quaternion[0]};
        // The conservative heading error is never set in this stub, so
        // getConservativeHeadingErrorDegrees always throws on these results.
        return new DeviceOrientation(attitude, heading, error, 0f, false, event.timestamp);
    }
}
