/*
 * A callback pair with no default bodies; an implementer must handle both the changed
 * configuration bundle and each incoming message result.
 */
package app.watches

import android.os.Bundle

/** Hears of configuration data items that a watch has changed and of the messages it sends. */
interface WatchListener {
    fun onConfigUpdateReceived(dataMap: Bundle)

    fun onMessageReceived(message: WearMessageResult)
}
