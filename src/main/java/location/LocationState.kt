/*
 * Converts location fixes between the platform Location and LocationState, keeping altitude and
 * accuracy only when the fix carries them.
 */
package location

import android.location.Location

/** One location fix: its position and the time it was taken (ms since the epoch). */
data class LocationState(
    val location: Position,
    val time: Long
) {
    /** The fix as a platform Location, as map location sources expect it. */
    fun toLocation(provider: String = "tracker"): Location = Location(provider).also {
        it.latitude = location.coordinates.latitude
        it.longitude = location.coordinates.longitude
        // A missing altitude or accuracy is left unset rather than written as zero, so hasAltitude
        // and hasAccuracy stay false.
        location.altitude?.let(it::setAltitude)
        location.accuracy?.let(it::setAccuracy)
        it.time = time
    }

    companion object {
        /**
         * The has-checks turn an absent value into null instead of the getter's default.
         */
        fun from(location: Location) = LocationState(
            Position(
                Coordinates(location.latitude, location.longitude),
                if (location.hasAltitude()) location.altitude else null,
                if (location.hasAccuracy()) location.accuracy else null
            ),
            location.time
        )
    }
}
