/*
 * Stores a location together with its edited linked texts. LocationMerger combines the two,
 * batchDispatcher.storeLocation saves the result, and the view model then shows either an update
 * error or a saved message. UpdateLocationCoroutine keeps the arguments so the view model can
 * launch this.
 */
package app.saved

import app.dispatch.storeLocation
import app.location3.LocationDetail
import app.location3.LocationInfo
import app.location3.LocationLinked
import app.merge.LocationMerger
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl
import app.saved.updateLocation as updateLocationJob

suspend fun SavedViewModelImpl.updateLocation(
    location: LocationInfo,
    linked: LocationLinked,
) {

    val updated = batchDispatcher.storeLocation(
        LocationMerger.merge(location, linked),
        location !is LocationDetail
    )
    // A Result is either a success or a failure, so exactly one of the error and the saved message
    // appears.
    updated.exceptionOrNull()?.let {
        showError(getString(R.string.failedToUpdateData), it)
    }
    if (updated.isSuccess) {
        showMessage(getString(R.string.locationSaved))
    }
}

/** The job that SavedViewModelImpl launches to store the edited texts of a location. */
class UpdateLocationCoroutine(
    private val viewModel: SavedViewModelImpl,
    private val location: LocationInfo,
    private val linked: LocationLinked,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.updateLocationJob(location, linked)
}
