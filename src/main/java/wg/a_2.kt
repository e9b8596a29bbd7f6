/*
 * Wraps a packed duration long; equality, hashing and text go through the decoded Duration, and
 * the companion converts packed values to and from Durations for Java callers.
 */
package wg

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

/**
 * A [Duration] boxed for Java: [a] is its packed long (nanoseconds shifted left by one, or
 * milliseconds shifted left by one plus one when too long for nanoseconds). The static members
 * work on packed longs.
 */
class a_2(@JvmField val a: Long) {
    /**
     * The long is decoded again on each access; nothing is cached.
     */
    val duration: Duration
        get() = unpack(a)

    override fun toString(): String = duration.toString()

    /**
     * Equal durations match even when packed differently: 7 (3 ms) equals 6_000_000 (3_000_000
     * ns).
     */
    override fun equals(other: Any?): Boolean = other is a_2 && other.duration == duration

    override fun hashCode(): Int = duration.hashCode()

    companion object {
        // Nanosecond counts within plus or minus MAX_NANOS are packed as nanoseconds; longer
        // durations fall back to whole milliseconds and lose the sub-millisecond part.
        private const val MAX_NANOS = Long.MAX_VALUE / 2 / 1_000_000 * 1_000_000 - 1

        /** The infinite duration, packed: an ad kept for it never goes stale. */
        @JvmField
        val b: Long = Long.MAX_VALUE

        // Decodes the same way as the instance getter: after a shift that keeps the sign, a low
        // bit of 0 means nanoseconds and 1 means milliseconds.
        private fun unpack(packed: Long): Duration =
            if (packed and 1L == 0L) (packed shr 1).nanoseconds else (packed shr 1).milliseconds

        internal fun pack(duration: Duration): Long {
            // An infinite duration maps to an extreme long, and positive infinity becomes b.
            if (duration.isInfinite()) return if (duration.isPositive()) Long.MAX_VALUE else Long.MIN_VALUE
            val nanos = duration.inWholeNanoseconds
            // For example, 3 ms is 3_000_000 ns, which packs as 6_000_000.
            return if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1 else (duration.inWholeMilliseconds shl 1) + 1
        }

        /** Compares two packed durations: negative, zero or positive. */
        @JvmStatic
        fun c(first: Long, second: Long): Int = unpack(first).compareTo(unpack(second))

        /** Whether the duration is below zero. */
        @JvmStatic
        fun j(packed: Long): Boolean = unpack(packed).isNegative()

        /** The duration in whole hours. */
        @JvmStatic
        fun e(packed: Long): Long = unpack(packed).inWholeHours

        /** The duration in whole units of [unit]. */
        @JvmStatic
        fun m(packed: Long, unit: DurationUnit): Long = unpack(packed).toLong(unit)

        /** The duration with its sign turned. */
        @JvmStatic
        fun o(packed: Long): Long = pack(-unpack(packed))

        /** The duration as an object, e.g. for a bundle. */
        @JvmStatic
        fun l(packed: Long): Any = unpack(packed)
    }
}
