/*
 * Sets a user property on whichever analytics PreferenceKeys holds when called.
 */
package app.data

/** Sets analytics user properties on the analytics in use. */
object AppPreferences {
    fun setProperty(value: Any?, key: String) = PreferenceKeys.analytics.setUserProperty(value, key)
}
