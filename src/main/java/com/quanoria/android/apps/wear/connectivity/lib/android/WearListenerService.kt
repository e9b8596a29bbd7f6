/*
 * Receives data changes and messages from the Wearable API and passes them to the WearConnectivity
 * instance, doing nothing while none exists. Data events are handed on one by one and the buffer
 * is released afterwards; a message is turned into a WearMessageResult and given to the
 * connectivity's listener on the connectivity's executor.
 */
package com.quanoria.android.apps.wear.connectivity.lib.android

import android.util.Log
import app.text.StringUtils
import app.watches.WearConnectivity
import app.watches.WearMessageResult
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import wearable.DataEventBuffer

/** Hears what the watch sends and hands it to the app's [WearConnectivity]. */
class WearListenerService : WearableListenerService() {

    override fun onDataChanged(dataEvents: DataEventBuffer) {
        try {
            val connectivity = WearConnectivity.instance ?: return
            dataEvents.forEach { connectivity.onDataChanged(it) }
        } finally {
            // Released even when no connectivity instance exists or onDataChanged throws.
            dataEvents.release()
        }
    }

    override fun onMessageReceived(messageEvent: MessageEvent) {
        // With no instance or listener, the message is dropped.
        val connectivity = WearConnectivity.instance ?: return
        val listener = connectivity.listener ?: return
        // Only the base name of the path is passed on; empty text becomes a null value.
        val text = String(messageEvent.data, vg.a_2.a)
        // The result carries the path's base name, the decoded text or null, and the id of the
        // sending node.
        val result = WearMessageResult(StringUtils.baseName(messageEvent.path), text.ifEmpty { null }, messageEvent.sourceNodeId)
        Log.d("halo_wear_connectivity", "receivedMessage: $result")
        // The listener runs on the connectivity's executor, not on the thread that delivered the
        // message.
        connectivity.executor.execute { listener.onMessageReceived(result) }
    }
}
