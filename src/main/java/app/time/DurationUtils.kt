/*
 * Unpacks the long that Java sees for a Duration and answers queries about it. Every helper
 * decodes the long through fromPacked and then uses the Duration's own property, toString,
 * hashCode or equality.
 */
package app.time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Java access to [Duration]s, which Java sees as their packed long: nanoseconds shifted left by
 * one, or milliseconds shifted left by one plus one for long durations.
 */
object DurationUtils {
    /** The zero duration, packed; Java callers read it before working with durations. */
    const val Companion = 0

    /**
     * The low bit picks the unit: 2000 has bit 0 clear and gives 1000 ns, while 2001 gives 1000
     * ms, which is one second.
     */
    @JvmStatic
    fun fromPacked(packed: Long): Duration =
        if (packed and 1L == 0L) (packed shr 1).nanoseconds else (packed shr 1).milliseconds

    @JvmStatic
    fun isNegative(packed: Long): Boolean = fromPacked(packed).isNegative()

    @JvmStatic
    fun inWholeHours(packed: Long): Long = fromPacked(packed).inWholeHours

    @JvmStatic
    fun inWholeSeconds(packed: Long): Long = fromPacked(packed).inWholeSeconds

    @JvmStatic
    fun format(packed: Long): String = fromPacked(packed).toString()

    @JvmStatic
    fun hashCodeOf(packed: Long): Int = fromPacked(packed).hashCode()

    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = fromPacked(first) == fromPacked(second)
}
