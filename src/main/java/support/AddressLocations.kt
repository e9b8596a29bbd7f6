/*
 * Turns a geocoded address into a Location object for code that expects one.
 */
package support

import android.location.Address
import android.location.Location

/**
 * A location at the coordinates of a geocoded [address], stamped with the current time; fails
 * when the address has no coordinates.
 */
fun locationOf(address: Address): Result<Location> = runCatching {
    // check throws IllegalStateException, which runCatching returns as the failure.
    check(address.hasLatitude() && address.hasLongitude()) { "Address has no coordinates: $address" }
    Location("").apply {
        latitude = address.latitude
        longitude = address.longitude
        // Wall-clock milliseconds; altitude, accuracy and the other fields stay unset.
        time = System.currentTimeMillis()
    }
}
