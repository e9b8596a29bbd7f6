/*
 * Unpacks a Duration from a long whose lowest bit picks the unit.
 */
package timing

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * A [Duration] boxed for Java from its packed long (nanoseconds shifted left by one, or
 * milliseconds shifted left by one plus one); it prints like the duration, e.g. "240ms".
 */
class DurationUtils(@JvmField val packed: Long) {
    /**
     * Even values hold nanoseconds and odd ones milliseconds: 480 gives 240ns, while 481 shifts to
     * 240 and gives 240ms.
     */
    val duration: Duration
        get() = if (packed and 1L == 0L) (packed shr 1).nanoseconds else (packed shr 1).milliseconds

    override fun toString(): String = duration.toString()

    /**
     * Equality and hash go through duration, not through packed.
     */
    override fun equals(other: Any?): Boolean = other is DurationUtils && other.duration == duration

    override fun hashCode(): Int = duration.hashCode()

    companion object {
        /** Read before a timing starts so that this class is loaded outside the timed part. */
        @JvmField
        val marker: Int = 0
    }
}
