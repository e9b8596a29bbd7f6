/*
 * Deletes one saved location through the repository and, if the deletion reports failure, shows a
 * removal error with the cause.
 */
package app.saved

import app.location3.LocationDetail
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl

class RemoveItemCoroutine(private val viewModel: SavedViewModelImpl, private val savedLocation: LocationDetail) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // A successful result is ignored; only the failure branch acts.
        viewModel.repository.delete(savedLocation)
            .onFailure {
                viewModel.showError(viewModel.getString(R.string.failedToRemoveData), it)
            }
    }
}
