package app.address

import android.os.Parcelable
import geocoding.AddressGeocoder
import kotlinx.parcelize.Parcelize
import support.locationOf
import support.resolvePlace

@Parcelize
data class MAddressString(val value: String) : Parcelable {
    suspend fun resolveAddress(): Result<ResolvedPlace> {
        // Any failure in geocoding, finding the location or resolving the place ends as a failed
        // Result instead of a throw.
        return AddressGeocoder.geocode(value).mapCatching { address ->
            val location = locationOf(address).getOrThrow()
            Pair(location, address)
        }.mapCatching { (location, address) ->
            resolvePlace(location, AddressStringSource, address)
        }
    }
}
