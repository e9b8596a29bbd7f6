/*
 * Lets a listener implement onConfigChanged alone; the inherited remote config callback is routed
 * to it.
 */
package app.data

/** Told when the remote config has changed; registered through [AppSettings.addListener]. */
interface ConfigListener : RemoteConfigChangeListener {
    fun onConfigChanged()

    override fun onRemoteConfigChanged() = onConfigChanged()
}
