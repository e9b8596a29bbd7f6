package nmea

import app.address.LatLng2
import app.address.SatelliteInfo

/**
 * A parsed NMEA sentence from the GNSS receiver.
 */
sealed interface NmeaData

/**
 * A GGA fix: position, altitude above sea level and geoid height in metres, horizontal dilution
 * of precision and the satellites used; each optional field is null when the sentence lacks it.
 */
data class GgaData(
    val position: LatLng2,
    val altitude: Double?,
    val geoidHeight: Double?,
    val hdop: Double?,
    val satelliteInfo: SatelliteInfo?,
    val timeStamp: Long,
) : NmeaData

/**
 * An RMC fix: position, speed over ground in knots and course in degrees.
 */
data class RmcData(
    val position: LatLng2,
    val speed: Double?,
    val course: Double?,
    val timeStamp: Long,
) : NmeaData
