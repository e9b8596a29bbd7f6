/*
 * Briefly signals progress: emits true, waits 100 ms, then emits false on the view model's
 * progress flow.
 */
package app.saved

import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl
import kotlinx.coroutines.delay

class ProgressToggleCoroutine(val viewModel: SavedViewModelImpl) {
    suspend operator fun invoke() {
        viewModel.progress.emit(true)
        delay(100L)
        viewModel.progress.emit(false)
    }
}
