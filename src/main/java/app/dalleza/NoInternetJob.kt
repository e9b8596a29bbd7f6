/*
 * Rechecks the location problems and emits on stateEvents only if the problem is now
 * NoInternetConnection.
 */
package app.dalleza

import app.dalleza.problem.LocationProblem

class NoInternetJob(private val viewModel: LocationViewModel) {

    suspend fun run() {
        viewModel.recheckProblems()

        if (viewModel.uiState.value.problem == LocationProblem.NoInternetConnection) {
            viewModel.stateEvents.emit(Unit)
        }
    }
}
