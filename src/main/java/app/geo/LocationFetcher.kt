/*
 * Delegates straight to the scope's fetchLocation for focusLocation, returning its Result
 * unchanged.
 */
package app.geo

import app.address.LatLng2
import app.location.reader.LocationScope

suspend fun LocationFetcher(
    scope: LocationScope, focusLocation: LatLng2,
): Result<Double> {
    return scope.fetchLocation(focusLocation)
}
