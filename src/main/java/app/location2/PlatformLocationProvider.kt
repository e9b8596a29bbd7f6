/*
 * Reads GPS fixes through the platform LocationManager and feeds them, together with provider
 * switches, into the base class's onLocation and onAvailability handlers; the base class also
 * keeps the state. start registers the listener on the calling thread's Looper and moves the state
 * to Connecting, then to FailedToStart or to whatever onAvailability sets. stop unregisters the
 * listener and sets Stopped. Both start and getLastLocation2 need the location permission and
 * throw without it.
 */
package app.location2

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.getSystemService
import app.address.SourceInfo
import app.address.UnknownMarker
import app.location.reader.LocationReaderListener
import app.location.reader.LocationReaderState
import permissions.hasLocationPermission
import kotlin.time.Duration

/**
 * Reads the location from the GPS provider of the platform's LocationManager.
 */
@SuppressLint("MissingPermission")
internal class PlatformLocationProvider(
    private val distanceMeters: Double,
    private val interval: Duration,
    onChangeListener: LocationReaderListener,
) : LocationProvider(onChangeListener) {

    /**
     * The service is fetched from the context on every read instead of being cached; the getter
     * throws if the service is missing.
     */
    private val manager: LocationManager
        get() = requireNotNull(context.getSystemService<LocationManager>())

    /** Hands on each fix; the GPS provider switched on or off sets Running or Connecting. */
    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) = onLocation(location)

        override fun onProviderEnabled(provider: String) = onAvailability(true)

        override fun onProviderDisabled(provider: String) = onAvailability(false)
    }

    /**
     * No source details are known here, so the shared unknown marker is reported.
     */
    override fun getSettings(): SourceInfo = UnknownMarker.instance

    override suspend fun getLastLocation2(): Location? {
        // This check sits outside runCatching, so a missing permission throws instead of giving
        // null.
        require(context.hasLocationPermission())
        // Any failure of the lookup gives null, and so does a provider with no cached fix.
        return runCatching { manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) }.getOrNull()
    }

    /**
     * Judged by this reader's own state, not by the device setting: true only while Connecting or
     * Running.
     */
    override fun isEnabled(): Boolean = when (state) {
        LocationReaderState.Connecting, LocationReaderState.Running -> true
        else -> false
    }

    override fun start() {
        require(context.hasLocationPermission())
        // Set before the request, so listeners see Connecting even if the request then fails.
        setState(LocationReaderState.Connecting)
        // Everything inside is caught, including the Looper lookup. A call from a thread with no
        // Looper therefore ends in FailedToStart instead of an exception.
        val result = runCatching {
            // The interval is cut to whole milliseconds, so 1.5 s gives 1500. The distance is
            // narrowed to a Float.
            manager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                interval.inWholeMilliseconds,
                distanceMeters.toFloat(),
                listener,
                requireNotNull(Looper.myLooper()),
            )
        }
        if (result.isFailure) {
            setState(LocationReaderState.FailedToStart)
        } else {
            // Reports the GPS switch as it is right now, because the listener only hears switches
            // that happen later.
            onAvailability(manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        }
    }

    override fun stop() {
        // Unregisters the same listener object that start registered.
        manager.removeUpdates(listener)
        setState(LocationReaderState.Stopped)
    }
}
