package app.lorvitia

import com.quanoria.android.apps.gps.altitude.elevation.R

/**
 * Asks the connected wear watch to show the app version.
 */
class WearVersionSender(private val sync: LorviTiaManager) {

    suspend operator fun invoke() {
        // No node id is given, so the target watch is left to the connection's default.
        sync.watchConnection.showWearDialog(
            message = sync.context.getString(R.string.wearShowVersion)
        )
    }
}
