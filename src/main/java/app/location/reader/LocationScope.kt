/*
 * Completes a read fix through four suspend lookups: elevation, geoid height, address and the
 * platform's sea-level altitude. Each returns a Result, so the caller decides what to do on
 * failure. The lookups do not depend on each other. refreshAltitude also turns any thrown
 * exception into a failure.
 */
package app.location.reader

import android.location.Address
import android.location.Location
import app.address.AddressData
import app.address.LatLng2
import app.slice.fetchAddresses
import app.slice.fetchAltitude
import app.slice.fetchLocationUpdate
import app.slice.toAddressData as addressDataOf
import app.slice.fetchLocation as fetchElevation

/**
 * The lookups that complete a read location: elevation, address, altitude above sea level and
 * the geoid height it is measured from.
 */
class LocationScope {
    /** Ground elevation at [latLng]. */
    suspend fun fetchLocation(latLng: LatLng2): Result<Double> = fetchElevation(latLng)

    /** Geoid height at [latLng], subtracted from a GPS altitude to give altitude above sea level. */
    suspend fun originAltitude(latLng: LatLng2): Result<Double> = fetchAltitude(latLng)

    /** Address found at [latLng]. */
    suspend fun lookupAddress(latLng: LatLng2): Result<AddressData> = fetchAddresses(latLng)

    /**
     * Converts a platform Address directly; there is no lookup, no suspension and no Result to
     * check.
     */
    fun toAddressData(address: Address): AddressData = addressDataOf(address)

    /** Lets the platform add its altitude above sea level to [location]. */
    suspend fun refreshAltitude(location: Location): Result<Unit> = runCatching { fetchLocationUpdate(location) }
}
