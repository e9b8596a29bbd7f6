/*
 * Shares the file of a saved location. The view model resolves the location's file source through
 * its repository, formats the location together with that file, and shares the output, or shows a
 * load error on failure; ImportFileCoroutine lets the view model launch this as a suspend lambda.
 */
package app.saved

import app.location3.LocationDetail
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl
import app.saved.importFile as importFileJob

suspend fun SavedViewModelImpl.importFile(savedLocation: LocationDetail) {
    // A null return here skips both safe-call branches, so nothing is shared and no error is
    // shown.
    fileRepository.resolveMediaFile(savedLocation.fileSource)
        ?.onSuccess {
            shareFile(fileFormatter.format(savedLocation, requireNotNull(it)))
        }?.onFailure {
            showError(getString(R.string.failedToLoadDataLong), it)
        }
}

/** The job that SavedViewModelImpl launches to share the photo of a saved location. */
class ImportFileCoroutine(
    private val viewModel: SavedViewModelImpl,
    private val savedLocation: LocationDetail,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.importFileJob(savedLocation)
}
