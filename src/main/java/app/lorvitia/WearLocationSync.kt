package app.lorvitia

import app.entities.toEntity
import app.fileimport.LocationEntry
import app.watches.WearMessageResult
import com.quanoria.android.apps.gps.altitude.elevation.R
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import java.util.UUID

/**
 * Handles location data sent from the wear watch.
 *
 * Decodes the location entries, gives each one a random UUID, forwards
 * them to the data manager and sends a confirmation back to the watch.
 * Failures are ignored.
 */
class WearLocationSync(
    private val sync: LorviTiaManager,
    private val request: WearMessageResult
) {

    suspend operator fun invoke() {
        // Any decode or send failure is swallowed here, so the watch gets no confirmation when
        // something fails.
        runCatching {
            sync.json.decodeFromString(ListSerializer(LocationEntry.Companion.serializer() as KSerializer<LocationEntry>), request.value.toString()).map {
                // Each entry gets a fresh random id, so the same data sent twice becomes two
                // separate entries.
                it.toEntity(UUID.randomUUID().toString())
            }.let {
                sync.dataManager.sendBatch(ArrayList(it))
                // The confirmation goes only to the node that sent the data.
                sync.watchConnection.showWearDialog(
                    message = sync.context.getString(R.string.wearLocationDataConfirm),
                    nodeId = request.senderNodeId
                )
            }
        }
    }
}
