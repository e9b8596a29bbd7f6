/*
 * Produces an altitude with optional uncertainty for a Location. It prefers any altitude the
 * location resolves itself, checked before and again after asking the scope to refresh it.
 * Otherwise it subtracts the origin altitude at focusLocation from the raw reading.
 */
package app.geo

import android.location.Location
import android.os.Build
import app.address.Coordinates
import app.address.LatLng2
import app.location.reader.LocationScope
import jd.resolvedAltitude
import ob.CoroutineScopes

/**
 * Altitude of [location] relative to the origin altitude at [focusLocation],
 * unless the location already resolves its own altitude.
 */
suspend fun AltitudeAdjuster(
    location: Location,
    scope: LocationScope,
    focusLocation: LatLng2,
): Coordinates? {
    location.resolvedAltitude()?.let { return it }
    val altitude =
        if (location.hasAltitude()) location.altitude
        else null
    // Before API 26 the vertical accuracy is taken from the location extras, and a missing float
    // there reads as 0.
    val altitudeUncertainty =
        if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                location.hasVerticalAccuracy()
            } else CoroutineScopes.containsExtra(location, "verticalAccuracy")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                location.verticalAccuracyMeters
            } else {
                location.extras?.getFloat("verticalAccuracy") ?: 0F
            }.toDouble()
        } else null
    // Without a raw altitude the function returns null straight away, skipping the refresh and
    // origin lookup, and an uncertainty on its own is dropped.
    val locationAltitude =
        if (altitude != null && altitudeUncertainty != null) {
            Coordinates(altitude, altitudeUncertainty)
        } else if (altitude != null) {
            Coordinates(altitude, null)
        } else {
            null
        } ?: return null

    // After a successful refresh the location may resolve its altitude itself
    scope.refreshAltitude(location).onSuccess {
        // A failed refresh, or one after which nothing resolves, falls through to the origin
        // subtraction below.
        location.resolvedAltitude()?.let { return it }
    }

    // For example, a raw 120.0 with an origin of 100.0 gives 20.0 with the raw accuracy kept; a
    // failed origin lookup gives null.
    return scope.originAltitude(focusLocation).getOrNull()
        ?.let { originAltitude ->
            Coordinates(
                locationAltitude.value - originAltitude,
                locationAltitude.accuracy
            )
        }
}
