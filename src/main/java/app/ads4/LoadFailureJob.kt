package app.ads4

import app.consent.ConsentManager
import app.dialog.ErrorDialog
import app.screen.ScreenContext
import com.quanoria.android.apps.gps.altitude.elevation.R

/**
 * Loads the data and shows an error if it cannot be loaded.
 */
class LoadFailureJob(private val fragment: ScreenContext) {

    suspend fun run() {
        // Only a failed result shows the dialog; a success does nothing.
        val error = ConsentManager.instance.loadData(fragment).exceptionOrNull()
        if (error != null) {
            // The message is read from the screen's resources, while the cause is passed on to the
            // dialog.
            val message = fragment.getString(R.string.failedToLoadDataLong)
            ErrorDialog.show(fragment, message, error)
        }
    }
}
