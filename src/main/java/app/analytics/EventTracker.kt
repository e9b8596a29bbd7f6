/*
 * A single shared instance, reached through the companion, that forwards user properties to the
 * analytics held by PreferenceKeys.
 */
package app.analytics

import app.data.PreferenceKeys

/** Reports values to the analytics in use as user properties. */
class EventTracker private constructor() {
    /** Sets the user property [name] to [value]. */
    fun logValue(value: Any?, name: String) {
        PreferenceKeys.analytics.setUserProperty(value, name)
    }

    companion object {
        val instance = EventTracker()
    }
}
