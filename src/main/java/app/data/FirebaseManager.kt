/*
 * Adds listener methods typed to ConfigListener; they call the general remote config add and
 * remove methods of the analytics.
 */
package app.data

/** The analytics that screens track themselves with and follow remote config changes through. */
interface FirebaseManager : Analytics {
    fun addConfigListener(listener: ConfigListener) = addRemoteConfigListener(listener)

    fun removeConfigListener(listener: ConfigListener) = removeRemoteConfigListener(listener)
}
