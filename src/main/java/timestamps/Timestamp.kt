/*
 * Wraps a kotlinx Instant so that equality, hashing and printing all follow it; parse throws on
 * text that is not ISO-8601.
 */
package timestamps

import kotlinx.datetime.Instant

/** A point in time read from a track file. */
class Timestamp(val instant: Instant) {
    override fun equals(other: Any?) = other is Timestamp && other.instant == instant

    override fun hashCode() = instant.hashCode()

    /** The ISO-8601 form, e.g. 2024-05-01T10:15:30Z. */
    override fun toString() = instant.toString()

    companion object {
        /** The time written in ISO-8601 form in [text]. */
        fun parse(text: String) = Timestamp(Instant.parse(text))
    }
}
