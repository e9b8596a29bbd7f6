package time

import java.time.Instant

/** A moment in time; its text form is ISO-8601, e.g. "2024-05-01T12:30:00Z". */
class InstantHolder(@JvmField val value: Instant) : Comparable<InstantHolder> {

    override fun compareTo(other: InstantHolder): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean = other is InstantHolder && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object
}
