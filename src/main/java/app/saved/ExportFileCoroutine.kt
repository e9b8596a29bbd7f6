/*
 * Runs a share export of the given items through the view model, showing either the formatted file
 * or an error.
 */
package app.saved

import app.location3.LocationDetail
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl

class ExportFileCoroutine(
    private val viewModel: SavedViewModelImpl,
    private val items: List<LocationDetail>,
    private val index: Int,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The success value is destructured into lines and a file name, so it must be a type with
        // two components.
        viewModel.trackExporter.exportForShare(items, index)
            .onSuccess { (lines, fileName) ->
                viewModel.showResult(viewModel.fileFormatter.format(fileName, lines))
            }
            .onFailure { error ->
                viewModel.showError(viewModel.getString(R.string.failedToExportFile), error)
            }
    }
}
