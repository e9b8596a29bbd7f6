package gh

import java.time.Instant

/** Makes instants. */
object i_2 {
    /** The instant [epochMillis] milliseconds after the epoch. */
    @JvmStatic
    fun a(epochMillis: Long): j_2 = j_2(Instant.ofEpochMilli(epochMillis))
}
