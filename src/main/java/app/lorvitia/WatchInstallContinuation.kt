package app.lorvitia

import com.quanoria.android.apps.gps.altitude.elevation.R
import app.ui.showErrorToast
import com.quanoria.android.apps.base.ui.lib.android.util.showToast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the watch to open the app and tells the user to continue the
 * installation there; shows an error when the watch can't be reached.
 */
class WatchInstallContinuation(private val sync: UserDataProvider,
                               private val nodeId: String) : suspend (CoroutineScope) -> Unit {

    /** The install request as a coroutine block launched from Java; [completion] is not used. */
    constructor(sync: UserDataProvider, nodeId: String, completion: Continuation<*>?) : this(sync, nodeId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        sync.wearConnection.openAppOnWatch(nodeId).apply {
            if (isSuccess) {
                sync.context.showToast(sync.context.getString(R.string.continueInstallationOnWatch))
            }
            // Runs independently of the success branch, so a failed result shows only the error
            // toast.
            exceptionOrNull()?.let {
                sync.context.showErrorToast(sync.context.getString(R.string.failedToCommunicateWithWatch), it)
            }
        }
    }
}
