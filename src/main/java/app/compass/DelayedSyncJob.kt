package app.compass

import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit

/**
 * Requests updates, waits one second, then raises the in-progress flag only if no error is showing
 * and no fix is already running.
 */
suspend fun runDelayedSync(viewModel: LocationViewModel) {
    viewModel.listenerHolder.requestUpdates()
    // The pause gives the requested updates time to arrive before the state check below.
    delay(1.toDuration(DurationUnit.SECONDS))

    // Mark the fix as in progress and notify the UI, unless an error is shown or a fix is already in progress
    if (viewModel.errorFlow.value == null && viewModel.fixInProgressFlow.value == false) {
        viewModel.fixInProgressFlow.value = true
        viewModel.eventChannel.emit(Unit)
    }
}
