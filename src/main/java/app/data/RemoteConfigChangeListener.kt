/*
 * Declares the single callback for activated remote config values.
 */
package app.data

/** Told when newly fetched remote config values were activated. */
interface RemoteConfigChangeListener {
    fun onRemoteConfigChanged()
}
