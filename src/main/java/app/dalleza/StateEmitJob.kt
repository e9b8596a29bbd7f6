/*
 * Emits a single Unit on the view model's locationEvents.
 */
package app.dalleza

class StateEmitJob(private val viewModel: LocationViewModel) {

    suspend fun run() {
        viewModel.locationEvents.emit(Unit)
    }
}
