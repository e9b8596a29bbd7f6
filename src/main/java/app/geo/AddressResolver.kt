/*
 * Converts a supplied Address to AddressData, or else looks one up by focusLocation, giving null
 * when that lookup fails.
 */
package app.geo

import android.location.Address
import app.address.AddressData
import app.address.LatLng2
import app.location.reader.LocationScope

suspend fun AddressResolver(
    scope: LocationScope, address: Address?, focusLocation: LatLng2,
): AddressData? {
    return if (address != null) {
        scope.toAddressData(address)
    } else scope.lookupAddress(focusLocation).getOrNull()
}
