/*
 * Registers the owner's listener for fused updates with the owner's request on the current
 * thread's looper. A failure, including having no looper, sets FailedToStart only while the owner
 * is still Connecting.
 */
package app.location2

import android.annotation.SuppressLint
import android.os.Looper
import app.location.reader.LocationReaderState
import kotlinx.coroutines.tasks.await

@SuppressLint("MissingPermission", "NewApi")
internal class LocationUpdatesRunner(
    private val owner: GmsLocationProvider,
) {

    suspend operator fun invoke() {
        val result = runCatching {
            owner.fusedClient.requestLocationUpdates(
                owner.locationRequest,
                owner.listener,
                requireNotNull(Looper.myLooper()),
            ).await()
        }
        if (owner.state == LocationReaderState.Connecting && result.isFailure) {
            owner.setState(LocationReaderState.FailedToStart)
        }
    }
}
