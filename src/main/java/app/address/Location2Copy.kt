package app.address

/** This snapshot with its altitude (the GPS one, in metres) replaced by [altitudeST]. */
fun Location2.copy(altitudeST: Coordinates? = altitude): Location2 =
    Location2(coordinate, altitudeST, altitudeApi, speed, bearing, address, satelliteInfo, legacyLocation)
