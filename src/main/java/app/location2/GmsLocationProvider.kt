/*
 * Supplies location fixes from the fused location client, using one LocationRequest built from the
 * constructor's distance, interval and accuracy. start() sets Connecting and registers the shared
 * callback listener from a coroutine. A failed registration becomes FailedToStart only if the
 * state is still Connecting. stop() unregisters that same listener instance and sets Stopped.
 */
package app.location2

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import app.address.NoneMarker
import app.address.SourceInfo
import app.location.reader.LocationAccuracy
import app.location.reader.LocationReaderState
import app.location.reader.LocationReaderListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import permissions.hasLocationPermission
import kotlin.time.Duration

@SuppressLint("MissingPermission")
@Suppress("deprecation")
internal class GmsLocationProvider(
    distanceMeters: Double,
    interval: Duration,
    accuracy: LocationAccuracy,
    onChangeListener: LocationReaderListener,
) : LocationProvider(onChangeListener) {

    override fun getSettings(): SourceInfo = NoneMarker.instance

    internal val locationRequest = run {
        // LocationRequest priority codes: high accuracy, balanced power, low power
        val priority = when (accuracy) {
            LocationAccuracy.High -> 100
            LocationAccuracy.Medium -> 102
            LocationAccuracy.Low -> 104
        }
        // The interval serves as the base, desired and minimum update interval, so 5 s gives 5000
        // ms for all three and updates come no faster than that.
        LocationRequest.Builder(interval.inWholeMilliseconds).apply {
            setIntervalMillis(interval.inWholeMilliseconds)
            setMinUpdateIntervalMillis(interval.inWholeMilliseconds)
            setMinUpdateDistanceMeters(distanceMeters.toFloat())
            setPriority(priority)
        }.build()
    }

    internal val fusedClient =
        LocationServices.getFusedLocationProviderClient(context)

    override suspend fun getLastLocation2(): Location? {
        require(context.hasLocationPermission())
        // Any failure of the task, including an exception thrown by await, yields null instead of
        // propagating.
        return runCatching { fusedClient.lastLocation.await() }.getOrNull()
    }

    override fun isEnabled(): Boolean = when (state) {
        LocationReaderState.Connecting, LocationReaderState.Running -> true
        else -> false
    }

    internal val listener = LocationCallbackListener(this)

    @SuppressLint("NewApi")
    override fun start() {
        require(context.hasLocationPermission())
        setState(LocationReaderState.Connecting)
        scope.launch {
            val result = runCatching {
                // The looper is read inside the coroutine, so callbacks go to the looper of the
                // scope's thread; a missing looper throws inside runCatching and counts as a
                // failed result.
                fusedClient.requestLocationUpdates(
                    locationRequest, listener, requireNotNull(Looper.myLooper())
                ).await()
            }
            // The Connecting check keeps a late failure from overwriting Stopped, or any other
            // state set in the meantime.
            if (state == LocationReaderState.Connecting && result.isFailure) {
                setState(LocationReaderState.FailedToStart)
            }
        }
    }

    override fun stop() {
        fusedClient.removeLocationUpdates(listener)
        setState(LocationReaderState.Stopped)
    }
}
