package location

/** Where a fix or a map item lies, with the fix's altitude and accuracy in metres when known. */
data class Position(
    val coordinates: Coordinates,
    val altitude: Double? = null,
    val accuracy: Float? = null
)
