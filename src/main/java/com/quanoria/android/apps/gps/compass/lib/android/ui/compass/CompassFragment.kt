/*
 * Turns rotation sensor events and location fixes into three flows that the view's coroutines
 * collect while the view is at least started: heading readings, the bearing to the target, and
 * calibration requests. onStart registers the sensor listener and the location listener and onStop
 * removes both, so readings arrive only while the fragment is started. The heading flow replays
 * its last value and the bearing flow keeps its current one, so a restarted collector gets them at
 * once. The update steps reach the views through requireBinding, which throws once onDestroyView
 * has cleared the binding.
 */
package com.quanoria.android.apps.gps.compass.lib.android.ui.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.address.LatLng2
import app.address.Location2
import app.compass.CompassFragmentInit
import app.compass.CompassSensorUpdate
import app.compass.DestinationOrientationUpdate
import app.dispatch.PreferenceStore
import app.location.reader.LocationReaderController
import app.location.reader.LocationReaderListener
import app.location.reader.LocationReaderState
import databinding.CompassBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sensors.SensorData

/**
 * The compass screen: the heading from the rotation sensor on a turning dial and, when the screen
 * was opened with a "targetLatLng", the bearing to that place. Asks for calibration once when the
 * sensor reports low accuracy.
 */
class CompassFragment : Fragment(), SensorEventListener, LocationReaderListener {

    companion object {
        /** Read by the screen's update steps before they touch the fragment. */
        const val marker = 0

        /** State the screen opens in. */
        const val DEFAULT_STATE = 0
    }

    /** Formats the angles that the screen shows. */
    @JvmField
    val preferenceStore = PreferenceStore.Companion

    /**
     * Set between onCreateView and onDestroyView only; read through requireBinding.
     */
    private var binding: CompassBinding? = null

    /** Heading readings; null when the device has no rotation sensor. */
    private val sensorData = MutableSharedFlow<SensorData?>(replay = 1)

    /** Bearing from the current location to the target, null without both. */
    private val destinationOrientation = MutableStateFlow<Int?>(null)

    /** One event each time the compass needs calibrating. */
    private val calibrationEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Never reset, so the calibration request goes out at most once per fragment instance, even
     * across stops and restarts.
     */
    private var calibrationAsked = false

    /**
     * Reused for every sensor event so none is allocated per reading; getRotationMatrixFromVector
     * fills the 3x3 matrix as nine floats, and getOrientation fills azimuth, pitch and roll in
     * radians.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    fun requireBinding(): CompassBinding =
        checkNotNull(binding) { "CompassFragment $this has no view" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val compassBinding = CompassBinding.inflate(inflater, container, false)
        binding = compassBinding
        return compassBinding.root
    }

    /**
     * Each flow gets its own child coroutine so one collector's suspension never holds up the
     * others; repeatOnLifecycle cancels all three when the view drops below STARTED and launches
     * them again on the next start.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels an update still running when a newer reading arrives;
                    // after a restart the replayed last reading is handed over at once.
                    sensorData.collectLatest(CompassSensorUpdate(this@CompassFragment, null) as suspend (SensorData?) -> Unit)
                }
                launch {
                    destinationOrientation.collectLatest(
                        DestinationOrientationUpdate(this@CompassFragment, null) as suspend (Int?) -> Unit
                    )
                }
                launch {
                    // Events sent while no collector is subscribed are not kept, as this flow has
                    // no replay.
                    calibrationEvents.collectLatest(CompassFragmentInit(this@CompassFragment, null) as suspend (Unit) -> Unit)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The service may be absent; then, as for a device without a rotation vector sensor, a
        // null reading is emitted instead of registering a listener.
        val manager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        val sensor = manager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        if (manager == null || sensor == null) {
            sensorData.tryEmit(null)
        } else {
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        }
        // Without a controller instance no location arrives and the bearing stays null.
        LocationReaderController.instance?.addListener(this)
    }

    /**
     * Unregisters before super.onStop so no reading or location arrives after the fragment stops.
     */
    override fun onStop() {
        (requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager?)?.unregisterListener(this)
        LocationReaderController.instance?.removeListener(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Cleared so the view tree is not held after it is destroyed; requireBinding throws from
        // here until the next onCreateView.
        binding = null
        super.onDestroyView()
    }

    /** Heading (azimuth) and tilt (pitch) in degrees from the rotation vector. */
    override fun onSensorChanged(event: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        SensorManager.getOrientation(rotationMatrix, orientation)
        // getOrientation gives the azimuth in -180..180 degrees; adding 360 and taking the
        // remainder maps it to 0..360, so -45 becomes 315 and 90 stays 90.
        val heading = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
        // Pitch is not wrapped; getOrientation keeps it within -90..90 degrees.
        val pitch = Math.toDegrees(orientation[1].toDouble()).toFloat()
        sensorData.tryEmit(SensorData(heading, pitch))
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // At or below SENSOR_STATUS_ACCURACY_LOW covers low and unreliable accuracy; medium and
        // high accuracy never ask.
        if (accuracy <= SensorManager.SENSOR_STATUS_ACCURACY_LOW && !calibrationAsked) {
            calibrationAsked = true
            // The spare buffer slot lets tryEmit succeed without suspending while the collector is
            // still busy with an earlier event.
            calibrationEvents.tryEmit(Unit)
        }
    }

    /** Points the destination marker from the new location to the target. */
    override fun onLocationChanged(location: Location2) {
        // Without a target in the arguments the method returns and the bearing stays null.
        val target = arguments?.let { BundleCompat.getParcelable(it, "targetLatLng", LatLng2::class.java) } ?: return
        val here = location.coordinate.latLng
        // The two Location objects are built only to use bearingTo on the coordinates.
        val from = Location("").apply {
            latitude = here.latitude
            longitude = here.longitude
        }
        val to = Location("").apply {
            latitude = target.latitude
            longitude = target.longitude
        }
        // bearingTo gives -180..180 degrees; toInt truncates toward zero and the double remainder
        // maps the result to 0..359, so -90.7 becomes -90 and then 270.
        destinationOrientation.value = ((from.bearingTo(to).toInt() % 360) + 360) % 360
    }

    /** The reader's state is not shown on this screen. */
    override fun onStateChanged(state: LocationReaderState) = Unit
}
