/*
 * Robolectric tests host CompassFragment in a bare FragmentActivity and check its heading and info
 * texts, once with a simulated rotation-vector sensor and once with none. The sensor is added to
 * the shadow SensorManager before the fragment is shown, and each test relies on that order.
 * Sensor events go to the registered listeners and are followed by a main-looper idle, so the
 * texts are up to date before they are read.
 */
package com.quanoria.android.apps.gps.compass.lib.android.ui.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.gps.altitude.elevation.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CompassFragmentTest {

    /**
     * commitNow adds the fragment into the content view and creates it before returning; the idle
     * then runs any view work it posted.
     */
    private fun showCompass(): CompassFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CompassFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun theRotationSensorsHeadingIsShownWithItsDirection() {
        val sensorManager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        shadowOf(sensorManager).addSensor(sensor)
        val fragment = showCompass()

        // A quarter turn about the vertical axis: the device faces east.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, 0f, -0.70710677f, 0.70710677f)).build()
        )
        // Idles so that any update posted in answer to the event runs before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The quaternion's z part is −sin 45° and its w part is cos 45°, a 90° rotation about the
        // vertical axis, which the fragment shows as 90° with the letter E.
        assertEquals("90° E", fragment.requireBinding().headingText.text.toString())
        assertEquals("0°", fragment.requireBinding().infoText.text.toString())
    }

    @Test
    fun withoutARotationSensorTheScreenSaysSo() {
        // No rotation sensor is added here, so the fragment finds none and the heading stays at
        // its starting 0° N.
        val fragment = showCompass()

        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.sensorNotWorking),
            fragment.requireBinding().infoText.text.toString(),
        )
        assertEquals("0° N", fragment.requireBinding().headingText.text.toString())
    }
}
