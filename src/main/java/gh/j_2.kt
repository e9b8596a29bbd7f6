/*
 * A Kotlin holder without ordering or clamping: b relies on toEpochMilli, which throws
 * ArithmeticException beyond the long millisecond range, and a converts the java.time gap with
 * toKotlinDuration before handing it to wg.a_2.pack.
 */
package gh

import java.time.Instant
import kotlin.time.toKotlinDuration

/**
 * An instant of the UTC time line, boxed for Java; durations between instants are packed longs
 * of [wg.a_2].
 */
class j_2(@JvmField val value: Instant) {
    /** The time from [other] to this instant, packed. */
    fun a(other: j_2): Long = wg.a_2.pack(java.time.Duration.between(other.value, value).toKotlinDuration())

    /** Milliseconds since the epoch. */
    fun b(): Long = value.toEpochMilli()

    override fun equals(other: Any?): Boolean = other is j_2 && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()
}
