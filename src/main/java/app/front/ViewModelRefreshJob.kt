package app.front

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * Publishes the current time to every front view model, then schedules the next round.
 */
internal suspend fun ScopeHolder.refreshViewModels() {
    // Every view model gets the same round of updates, each with its own reading of the clock.
    for (viewModel in state) {
        viewModel.currentTime.value = Clock.System.now()
    }

    // Wait 500 milliseconds before the next refresh
    delay(500)

    // Trigger next round
    job = context.launch { refreshViewModels() }
}
