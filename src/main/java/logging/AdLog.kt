/*
 * Writes caught errors at warning level under the ads library's log tag.
 */
package logging

import android.util.Log

/** Log lines of the ads library. */
object AdLog {
    /** Logs a failure that was caught and not passed on. */
    fun warn(error: Throwable) {
        Log.w("halo_ads_lib", error)
    }
}
