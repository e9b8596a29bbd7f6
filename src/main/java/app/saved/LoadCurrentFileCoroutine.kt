package app.saved

import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl

suspend fun SavedViewModelImpl.loadCurrentFile() {
    // Replaces the observed current file with whatever the transport fetches now.
    currentFileCallback.value = batchDispatcher.transport.fetch()
}
