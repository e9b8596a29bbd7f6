/*
 * Keeps the watch's unit settings in step while a screen is started. Also sends dialog requests to
 * the watch as JSON messages.
 */
package app.lorvitia

import app.watches.WearConnectivity
import app.watches.WearResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import org.json.JSONObject

/**
 * While started: sends the unit settings once, then resends them on every change of the unit
 * preferences until the block is cancelled.
 */
internal suspend fun CoroutineScope.startedObserverBlock(sync: LorviTiaManager) {
    // Sent first, so the watch has the current units even if no preference ever changes.
    sync.syncSettings()
    // The manager itself is the listener, so every preference change reaches it until it is
    // unregistered.
    sync.preferences.registerOnSharedPreferenceChangeListener(sync)
    try {
        // Suspends until the block is cancelled; nothing else ends it.
        awaitCancellation()
    } finally {
        // Runs on cancellation, so the listener never stays registered after the started state
        // ends.
        sync.preferences.unregisterOnSharedPreferenceChangeListener(sync)
    }
}

/**
 * Asks the watch to show [message] in a dialog, with optional [jsonData]; sent to [nodeId], or to
 * the watch that has the app when no node is given.
 */
suspend fun WearConnectivity.showWearDialog(
    message: String,
    jsonData: String? = null,
    nodeId: String? = null
): WearResult {
    val payload = JSONObject().put("message", message)
    // Without jsonData the data key is left out; for example, message Hi gives {"message":"Hi"}.
    if (jsonData != null) payload.put("data", jsonData)
    // Sent on the dialog path. A null nodeId is passed through unchanged for sendMessage2 to
    // handle.
    return sendMessage2("dialog", payload.toString(), nodeId)
}
