/*
 * Reads the distance and its unit through suppliers, treating a throw as a missing field, then
 * scales by the unit enum's constant name.
 */
package util

/**
 * A distance read from an NMEA sentence, in metres; null when the field is missing or its unit
 * is not one of length.
 */
fun distanceOrNull(value: () -> Double, units: () -> Any?): Double? {
    val distance = runCatching(value).getOrNull() ?: return null
    val unit = runCatching(units).getOrNull() as? Enum<*> ?: return null
    // For example, 10 FEET gives 3.048.
    return when (unit.name) {
        "METER" -> distance
        "FEET" -> distance * 0.3048
        "FATHOMS" -> distance * 1.8288
        "KILOMETERS" -> distance * 1000.0
        else -> null
    }
}
