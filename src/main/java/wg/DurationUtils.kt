/*
 * Static Java entry points that unpack a long into a Duration, then ask it for whole units or the
 * nanosecond part.
 */
package wg

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

/**
 * Java access to [Duration]s, which Java sees as their packed long: nanoseconds shifted left by
 * one, or milliseconds shifted left by one plus one for durations too long for nanoseconds.
 */
object DurationUtils {
    /**
     * The low bit picks the unit and the arithmetic shift keeps the sign: packed 6 is 3 ns, 7 is 3
     * ms and -4 is -2 ns.
     */
    private fun unpack(packed: Long): Duration =
        if (packed and 1L == 0L) (packed shr 1).nanoseconds else (packed shr 1).milliseconds

    /** The duration in whole units of [unit]. */
    @JvmStatic
    fun toLong(duration: Long, unit: DurationUnit): Long = unpack(duration).toLong(unit)

    /** The nanoseconds part of the duration once whole seconds are taken out. */
    @JvmStatic
    fun nanosecondsComponent(duration: Long): Int =
        unpack(duration).toComponents { _: Long, nanoseconds: Int -> nanoseconds }
}
