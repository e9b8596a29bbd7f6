/*
 * Lets a listener implement onPreferencesChanged alone; remote config change callbacks go to it.
 */
package app.data

/** Told when the remote config, which the preferences are read from, has changed. */
interface PreferenceListener : RemoteConfigChangeListener {
    fun onPreferencesChanged()

    override fun onRemoteConfigChanged() = onPreferencesChanged()
}
