package location

import app.location.reader.FusedReaderType
import app.location.reader.GpsReaderType
import app.location.reader.LocationConfig
import app.location.reader.LocationReaderListener
import app.location2.GmsLocationProvider
import app.location2.LocationProvider
import app.location2.PlatformLocationProvider

/**
 * Builds the location client that a [LocationConfig] asks for.
 */
class LocationClientFactory {
    /** A client reading as [params] says, reporting to [listener]. */
    fun create(params: LocationConfig, listener: LocationReaderListener): LocationProvider =
        when (val type = params.type) {
            is FusedReaderType -> GmsLocationProvider(params.minDistanceInterval, params.minTimeInterval, type.accuracy, listener)
            is GpsReaderType -> PlatformLocationProvider(params.minDistanceInterval, params.minTimeInterval, listener)
        }
}
