/*
 * Imports a file the user picked: the content at the URI is first saved as an app file, then
 * loaded, and the loaded items are stored.
 */
package app.saved

import android.net.Uri
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl

class ImportFileCoroutine2(
    private val viewModel: SavedViewModelImpl,
    private val uri: Uri,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Either step's failure is rethrown by getOrThrow and caught here, so one error message
        // covers both.
        runCatching {
            val appFile = viewModel.fileRepository.saveFromUri(uri).getOrThrow()
            viewModel.trackExporter.loadFile(appFile).getOrThrow()
        }
            .onSuccess { importedItems ->
                viewModel.saveImportedItems(importedItems)
            }
            .onFailure { error ->
                viewModel.showError(viewModel.getString(R.string.failedToImportFile), error)
            }
    }
}
