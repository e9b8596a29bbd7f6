package app.saved

import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl
import app.saved.loadCurrentFile as loadCurrentFileJob

suspend fun SavedViewModelImpl.loadCurrentFile() {
    // Replaces the observed current file with whatever the transport fetches now.
    currentFileCallback.value = batchDispatcher.transport.fetch()
}

/** The job that SavedViewModelImpl launches to reload the saved locations. */
class LoadCurrentFileCoroutine(private val viewModel: SavedViewModelImpl) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadCurrentFileJob()
}
