package factory

import app.location.reader.LocationConfig
import app.location.reader.LocationReaderListener
import app.location2.LocationProvider

/**
 * Builds the location clients of a reader that reports to [listener].
 */
class LocationClientFactory(private val listener: LocationReaderListener) {
    /** A client reading as [params] says. */
    fun create(params: LocationConfig): LocationProvider =
        location.LocationClientFactory().create(params, listener)
}
