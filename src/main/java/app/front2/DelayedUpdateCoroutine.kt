/*
 * Waits 100 ms, then posts Unit to the view model's updateRequests, so the update request arrives
 * after that short pause.
 */
package app.front2

import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontViewModelImpl
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class DelayedUpdateCoroutine(
    private val viewModel: FrontViewModelImpl
) : ViewModelTask() {
    override suspend fun run() {
        delay(0.1.seconds)
        viewModel.post(viewModel.updateRequests, Unit)
    }
}
