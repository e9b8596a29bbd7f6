/*
 * Starts screen tracking on whichever analytics PreferenceKeys holds at call time.
 */
package app.data

import androidx.lifecycle.LifecycleOwner

/** Reports screens to the analytics in use while they are shown. */
object ScreenViewLogger {
    fun logScreenView(screenName: String, owner: LifecycleOwner) =
        PreferenceKeys.analytics.trackScreen(screenName, owner)
}
