package geocoding

import android.location.Address
import app.dispatch.PreferenceStore

/**
 * Forward geocoding of typed place names with Android's Geocoder.
 */
object AddressGeocoder {
    /** The best-matching address for [locationName]; fails when the geocoder finds none. */
    suspend fun geocode(locationName: String): Result<Address> =
        PreferenceStore.geocodeAddress(locationName).mapCatching { addresses -> addresses.first() }
}
