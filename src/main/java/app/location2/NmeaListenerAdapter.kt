/*
 * Takes raw NMEA messages with their timestamps, recognises GGA and RMC sentences by id and parses
 * them into GgaData or RmcData. Each parse runs inside runCatching, so a malformed or invalid
 * sentence is dropped without an error. Only GGA results are handed to the provider's
 * onGgaSentence.
 */
package app.location2

import app.address.LatLng2
import app.address.SatelliteInfo
import net.sf.marineapi.nmea.sentence.GGASentence
import net.sf.marineapi.nmea.sentence.RMCSentence
import net.sf.marineapi.nmea.sentence.SentenceId
import net.sf.marineapi.nmea.sentence.SentenceValidator
import nmea.GgaData
import nmea.NmeaData
import nmea.RmcData
import util.distanceOrNull

internal class NmeaListenerAdapter(private val provider: LocationProvider) : (Long, String) -> Unit {

    override fun invoke(timestamp: Long, message: String) {
        // An unknown or unparsable id becomes null and falls to the else branch, which gives no
        // result.
        val sentenceId = runCatching {
            SentenceId.valueOf(SentenceId.parseStr(message.trim()))
        }.getOrNull()
        val result: Result<NmeaData>? = when (sentenceId) {
            SentenceId.GGA -> runCatching {
                // Parsers are created reflectively from their class names
                val constructor = Class.forName("net.sf.marineapi.nmea.parser.GGAParser")
                    .getDeclaredConstructor(String::class.java)
                constructor.isAccessible = true
                val gga = constructor.newInstance(message) as GGASentence
                // Validation runs on the parser's own string form of the sentence; if it fails it
                // throws, and the surrounding runCatching turns the whole GGA result into a
                // failure.
                require(SentenceValidator.isValid(gga.toString())) { "GGA sentence is invalid " }
                val position = LatLng2(gga.position.latitude, gga.position.longitude)
                // Optional fields are read one at a time, so a missing altitude, geoid height,
                // HDOP or satellite count becomes null and the position is kept.
                val altitude = distanceOrNull({ gga.altitude }, { gga.altitudeUnits })
                val geoidHeight = distanceOrNull({ gga.geoidalHeight }, { gga.geoidalHeightUnits })
                val hdop = runCatching { gga.horizontalDOP }.getOrNull()
                // The single satellite count is passed as both arguments of SatelliteInfo.
                val satellites = runCatching { gga.satelliteCount }.getOrNull()?.let { count ->
                    SatelliteInfo(count, count)
                }
                GgaData(position, altitude, geoidHeight, hdop, satellites, timestamp)
            }
            SentenceId.RMC -> runCatching {
                val constructor = Class.forName("net.sf.marineapi.nmea.parser.RMCParser")
                    .getDeclaredConstructor(String::class.java)
                constructor.isAccessible = true
                val rmc = constructor.newInstance(message) as RMCSentence
                require(SentenceValidator.isValid(rmc.toString())) { "RMC sentence is invalid " }
                val position = LatLng2(rmc.position.latitude, rmc.position.longitude)
                val speed = runCatching { rmc.speed }.getOrNull()
                val course = runCatching { rmc.course }.getOrNull()
                RmcData(position, speed, course, timestamp)
            }
            else -> null
        }
        // Failed results and RMC data end here with no effect.
        result?.getOrNull()?.let { data ->
            when (data) {
                is GgaData -> provider.onGgaSentence(data)
                is RmcData -> {}
            }
        }
    }
}
