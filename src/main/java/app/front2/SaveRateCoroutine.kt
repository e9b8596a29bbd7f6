/*
 * Stores the request as a saved location linked to target, then on success posts a confirmation
 * message and counts the save toward a rating prompt; on failure it reports failedToUpdateData
 * with the exception.
 */
package app.front2

import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.location3.LocationInfo
import app.location3.LocationLinked
import app.location3.SavedLocation
import app.places.toSavedLocation
import app.util.storeLocation
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontViewModelImpl
import kotlinx.coroutines.launch

class SaveRateCoroutine(
    private val request: LocationInfo,
    private val target: LocationLinked,
    private val viewModel: FrontViewModelImpl
) : ViewModelTask() {
    override suspend fun run() {
        val location = request.toSavedLocation(target)
        viewModel.locationRepository.storeLocation(location, request !is SavedLocation)
            .onSuccess {
                val message = viewModel.getString(R.string.locationSaved)
                viewModel.post(viewModel.messages, message)
                // The counter only moves while an activity is current; with none, the save and the
                // message still happen but the count stays as it is.
                viewModel.lifecycleManager.currentActivity()
                    ?.let { activity ->
                        val store = viewModel.rateManager.counterStore
                        val prefs = store.prefs
                        // A missing counter reads as 0, so the first save stores 1; a stored 2
                        // becomes 3, which passes the check below.
                        val count = prefs.getInt("rateCounter", 0) + 1
                        prefs.edit { putInt("rateCounter", count) }
                        // The counter starts over once it reaches three saves.
                        if (prefs.getInt("rateCounter", 0) >= 3) {
                            prefs.edit { putInt("rateCounter", 0) }
                            // The rating request runs in the activity's lifecycle scope, so it is
                            // tied to that activity rather than to this task.
                            activity.lifecycleScope.launch {
                                store.requestRating(activity)
                            }
                        }
                    }
            }
            .onFailure {
                viewModel.reportError(
                    viewModel.getString(R.string.failedToUpdateData),
                    it
                )
            }
    }
}
