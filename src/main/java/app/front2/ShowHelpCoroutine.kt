package app.front2

import app.extensions.localizedText
import app.extensions.showError
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment

class ShowHelpCoroutine(private val fragment: FrontFragment) {
    suspend fun run() {
        // A help load failure is shown to the user with its cause instead of being rethrown.
        fragment.loadHelp().onFailure { e ->
            fragment.showError(localizedText(R.string.failedToShowHelp, fragment), e)
        }
    }
}
