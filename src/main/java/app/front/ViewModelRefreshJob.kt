package app.front

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlin.coroutines.Continuation

/**
 * Publishes the current time to every front view model, then schedules the next round.
 */
internal suspend fun ScopeHolder.refreshViewModels() {
    // Every view model gets the same round of updates, each with its own reading of the clock.
    for (viewModel in listeners) {
        viewModel.timeState.value = Clock.System.now()
    }

    // Wait 500 milliseconds before the next refresh
    delay(500)

    // Trigger next round
    job = scope.launch { refreshViewModels() }
}

/** The refresh loop as the body of the job that FrontViewModelImpl launches in the holder's scope. */
class ViewModelRefreshJob(
    private val holder: ScopeHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.refreshViewModels()
}
