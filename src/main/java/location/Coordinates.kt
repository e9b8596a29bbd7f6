package location

/** A point on the earth in degrees. */
data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
