/*
 * Reads the platform's mean-sea-level altitude from a Location into Coordinates.
 */
@file:JvmName("ResolvedAltitude")

package jd

import android.location.Location
import android.os.Build
import app.address.Coordinates

/**
 * The altitude above sea level that the platform put on this location, with its accuracy when
 * known; null before API 34 or when it has none.
 */
fun Location.resolvedAltitude(): Coordinates? {
    // The MSL methods exist only from API 34; the short-circuit keeps them from being called on
    // older devices.
    if (Build.VERSION.SDK_INT < 34 || !hasMslAltitude()) {
        return null
    }
    val accuracy = if (hasMslAltitudeAccuracy()) mslAltitudeAccuracyMeters.toDouble() else null
    return Coordinates(mslAltitudeMeters, accuracy)
}
