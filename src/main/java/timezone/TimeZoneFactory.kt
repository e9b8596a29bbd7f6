/*
 * Builds kotlinx-datetime TimeZone values from zone id strings or java.time ZoneId objects, and
 * exposes the library's serializer. fromZoneId parses the id with java.time and passes the result
 * to fromJavaZoneId, translating DateTimeException into the library's illegal-zone exception.
 */
package timezone

import java.time.DateTimeException

import kotlinx.serialization.KSerializer

import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.IllegalTimeZoneException as TimeZoneException
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset as OffsetWrapper
import kotlinx.datetime.serializers.TimeZoneSerializer
import kotlinx.datetime.toKotlinTimeZone

public class TimeZoneFactory {

    public fun serializer(): KSerializer<TimeZone> = TimeZoneSerializer

    public companion object Factory {

        @JvmStatic
        public fun fromZoneId(zoneId: String): TimeZone {

            try {

                val javaZoneId = java.time.ZoneId.of(zoneId)

                val timeZone = fromJavaZoneId(javaZoneId)

                return timeZone

            } catch (exception: Exception) {
                // Only DateTimeException is translated, as ZoneId.of raises for a malformed or
                // unknown id; any other exception is rethrown unchanged.
                when (exception) {
                    is DateTimeException -> throw TimeZoneException(exception)
                    else -> throw exception
                }
            }
        }

        @JvmStatic
        public fun fromJavaZoneId(javaZoneId: java.time.ZoneId): TimeZone {
            // A ZoneOffset such as +02:00 becomes a FixedOffsetTimeZone directly, while region ids
            // go through toKotlinTimeZone in both branches below.
            return when (javaZoneId) {
                is java.time.ZoneOffset -> {
                    FixedOffsetTimeZone(OffsetWrapper(javaZoneId))
                }
                else -> {

                    val isFixedOffsetZoneId = try {
                        javaZoneId.rules.isFixedOffset
                    } catch (e: java.lang.ArrayIndexOutOfBoundsException) {
                        // isFixedOffset может бросить ArrayIndexOutOfBoundsException; такую зону считаем нефиксированной
                        false
                    }

                    if (isFixedOffsetZoneId) {
                        val fixedOffset = javaZoneId.normalized() as java.time.ZoneOffset
                        javaZoneId.toKotlinTimeZone()
                    } else {
                        javaZoneId.toKotlinTimeZone()
                    }
                }
            }
        }
    }

}
