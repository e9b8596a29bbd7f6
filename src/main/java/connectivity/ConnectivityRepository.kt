/*
 * Keeps the newest GPS fix and passes fixes and provider changes to registered listeners. GPS
 * updates start on the first addListener call that finds location permission granted and stop when
 * removeListener empties the set, with requesting keeping them from being requested twice. They
 * arrive on the main looper, so listeners are called on the main thread.
 */
package connectivity

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import location.LocationState
import permissions.PermissionChecker

/**
 * Shares the device's GPS fixes and the state of the GPS provider with its listeners. Updates are
 * requested while at least one listener is registered.
 */
class ConnectivityRepository(
    private val locationManager: LocationManager,
    private val permissionChecker: PermissionChecker
) : LocationListener {

    enum class State { ENABLED, DISABLED }

    interface Listener {
        fun onLocationStateChanged(state: State)

        fun onLocationChanged(location: LocationState)
    }

    private val listeners = linkedSetOf<Listener>()

    private var requesting = false

    /** The newest fix, or the provider's last known one until updates arrive. */
    var lastLocation: LocationState? = null
        private set

    /** The newest GPS fix, or null while the device has none. */
    fun checkGpsSignal(): LocationState? = lastLocation

    @SuppressLint("MissingPermission")
    fun addListener(listener: Listener) {
        listeners.add(listener)
        // Without permission nothing starts, and a listener added later, once permission is
        // granted, starts the updates.
        if (!requesting && permissionChecker.hasLocationPermission()) {
            if (lastLocation == null) {
                // Seeds lastLocation from the provider's cached fix so checkGpsSignal has a value
                // before the first update; skipped when a fix is already held.
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
                    lastLocation = LocationState.from(it)
                }
            }
            // At intervals of about a second, with no minimum distance between fixes.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, UPDATE_INTERVAL_MS, 0f, this, Looper.getMainLooper()
            )
            requesting = true
        }
    }

    fun removeListener(listener: Listener) {
        // Removing an unknown listener returns false and stops nothing.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            locationManager.removeUpdates(this)
            requesting = false
        }
    }

    override fun onLocationChanged(location: Location) {
        val state = LocationState.from(location)
        lastLocation = state
        // Iterates a copy, so a listener may remove itself during the callback.
        listeners.toList().forEach { it.onLocationChanged(state) }
    }

    override fun onProviderEnabled(provider: String) {
        listeners.toList().forEach { it.onLocationStateChanged(State.ENABLED) }
    }

    override fun onProviderDisabled(provider: String) {
        listeners.toList().forEach { it.onLocationStateChanged(State.DISABLED) }
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 1000L
    }
}
