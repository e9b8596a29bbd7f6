package app.location2

import app.location.reader.LocationReaderState
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Hands each location that the fused provider delivers to [provider], and its availability as the
 * provider's state.
 */
internal class LocationCallbackListener(private val provider: LocationProvider) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        provider.onLocation(result.lastLocation)
    }

    override fun onLocationAvailability(availability: LocationAvailability) {
        // Availability that arrives after the provider has stopped is ignored.
        if (provider.state != LocationReaderState.Stopped) {
            provider.setState(if (availability.isLocationAvailable) LocationReaderState.Running else LocationReaderState.Connecting)
        }
    }
}
