package app.watches

import android.os.Bundle

/** Hears of configuration data items that a watch has changed. */
fun interface WatchListener {
    fun onConfigUpdateReceived(dataMap: Bundle)
}
