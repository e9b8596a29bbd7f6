package time

import java.time.Instant

/** A moment in time; its text form is ISO-8601, e.g. "2024-05-01T12:30:00Z". */
class InstantHolder(@JvmField val value: Instant) {

    override fun toString(): String = value.toString()

    companion object
}
