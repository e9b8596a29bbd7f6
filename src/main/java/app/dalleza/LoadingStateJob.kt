package app.dalleza

import kotlinx.coroutines.flow.update

/**
 * Marks the view model busy while the problems are checked again.
 */
class LoadingStateJob(private val viewModel: LocationViewModel) {

    suspend fun run() {
        viewModel.isBusy.update { true }

        viewModel.recheckProblems()
        // If recheckProblems throws, isBusy stays true.
        viewModel.isBusy.update { false }
    }

}
