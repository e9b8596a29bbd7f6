/*
 * Passes the fused provider's callbacks into the shared provider methods. Fused and platform
 * readers therefore feed locations and availability through the same path.
 */
package app.location2

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Hands each location that the fused provider delivers to [provider], and its availability as the
 * provider's state.
 */
internal class LocationCallbackListener(private val provider: LocationProvider) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // Only the newest location of a batch is passed on; earlier locations in the same result
        // are skipped.
        provider.onLocation(result.lastLocation)
    }

    override fun onLocationAvailability(availability: LocationAvailability) {
        provider.onAvailability(availability.isLocationAvailable)
    }
}
