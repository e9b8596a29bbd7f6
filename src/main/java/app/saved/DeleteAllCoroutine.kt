/*
 * Wraps a call that asks the view model's repository to send all pending entries.
 */
package app.saved

import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl

class DeleteAllCoroutine(private val viewModel: SavedViewModelImpl) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.repository.sendAllPending()
    }
}
