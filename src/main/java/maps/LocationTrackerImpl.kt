/*
 * Lets the app push fixes into a Google Maps location source by hand: it remembers the last fix
 * and forwards each new one while the map holds a listener.
 */
package maps

import com.google.android.gms.maps.LocationSource
import location.LocationState

/**
 * A map location source fed by hand: each fix given to onLocationChanged goes to the map while it
 * is active, and the last fix is handed over as soon as the map activates it.
 */
class LocationTrackerImpl : LocationSource {
    private var listener: LocationSource.OnLocationChangedListener? = null
    private var lastLocation: LocationState? = null

    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        this.listener = listener
        // Replays the remembered fix, so the map shows a position at once instead of waiting for
        // the next one.
        lastLocation?.let { listener.onLocationChanged(it.toLocation()) }
    }

    override fun deactivate() {
        // Fixes that come in later are still remembered for the next activation.
        listener = null
    }

    fun onLocationChanged(location: LocationState) {
        lastLocation = location
        listener?.onLocationChanged(location.toLocation())
    }
}
