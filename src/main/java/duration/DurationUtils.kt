/*
 * Lets Java code add and compare Kotlin durations given in packed form. Each call unpacks both
 * longs into Duration, does the work in Kotlin and, for plus, packs the result back; pack alone
 * chooses between the nanosecond and millisecond forms.
 */
package duration

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Java access to [Duration]s, which Java sees as their packed long: nanoseconds shifted left by
 * one, or milliseconds shifted left by one plus one for durations too long for nanoseconds.
 */
object DurationUtils {
    /** The zero duration, packed. */
    const val ZERO = 0

    /**
     * Long.MAX_VALUE / 2 is 4611686018427387903, rounded down to whole milliseconds
     * 4611686018427000000, minus one 4611686018426999999, so shifting such a count left by one
     * never overflows.
     */
    private const val MAX_NANOS = Long.MAX_VALUE / 2 / 1_000_000 * 1_000_000 - 1

    /**
     * The low bit picks the unit and shr keeps the sign; e.g. 2_000_000_000 has low bit 0 and
     * unpacks to 1_000_000_000 ns, one second.
     */
    private fun unpack(packed: Long): Duration =
        if (packed and 1L == 0L) (packed shr 1).nanoseconds else (packed shr 1).milliseconds

    private fun pack(duration: Duration): Long {
        // Infinite durations become the extreme longs instead of a scaled count.
        if (duration.isInfinite()) return if (duration.isPositive()) Long.MAX_VALUE else Long.MIN_VALUE
        val nanos = duration.inWholeNanoseconds
        // E.g. one second is 1_000_000_000 ns, inside the range, so it packs to 2_000_000_000;
        // beyond the range only whole milliseconds are kept.
        return if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1 else (duration.inWholeMilliseconds shl 1) + 1
    }

    /** The sum of the two durations. */
    @JvmStatic
    fun plus(first: Long, second: Long): Long = pack(unpack(first) + unpack(second))

    /** Negative, zero or positive as the first duration is shorter, equal or longer. */
    @JvmStatic
    fun compare(first: Long, second: Long): Int = unpack(first).compareTo(unpack(second))
}
