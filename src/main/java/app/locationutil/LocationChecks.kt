/*
 * Checks for platform and app fixes. One turns NaN coordinates into a failed Result. One builds a
 * snapshot and reduces any error to null. One drops fixes whose altitude is NaN or infinite.
 */
package app.locationutil

import android.location.Location
import app.address.Location2
import app.address.SatelliteInfo
import app.address.SourceInfo
import slice.createLocation

/**
 * This location when its coordinates are numbers; a failure when latitude or longitude is NaN.
 */
fun Location.nullIfNaN(): Result<Location> = runCatching {
    // Only NaN is rejected; infinite coordinates pass. The failure message includes the location's
    // own text.
    require(!latitude.isNaN() && !longitude.isNaN()) { "Location has NaN coordinates: $this" }
    this
}

/**
 * The full snapshot of this location from [source] with the receiver's satellite counts; null
 * when it cannot be made (coordinates out of range, for one).
 */
suspend fun Location.toLocation2(source: SourceInfo, geoid: SatelliteInfo?): Location2? =
    runCatching { createLocation(this, source, null, geoid) }.getOrNull()

/**
 * This fix, or null when its altitude is there but not a finite number.
 */
fun Location2.nullIfAltitudeInvalid(): Location2? {
    val value = altitude?.value ?: return this
    // For example, an altitude of 120.0 keeps the fix, while NaN or either infinity drops it.
    return if (value.isNaN() || value.isInfinite()) null else this
}
