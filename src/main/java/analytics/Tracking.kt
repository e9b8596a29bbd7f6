/*
 * The getter reads PreferenceKeys.analytics on each access and never caches it.
 */
package analytics

import app.data.Analytics
import app.data.PreferenceKeys

/** Gives screens the analytics the process has installed. */
object Tracking {
    val tracker: Analytics
        get() = PreferenceKeys.analytics
}
