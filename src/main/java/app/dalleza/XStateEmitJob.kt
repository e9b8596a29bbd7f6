/*
 * Emits a single Unit on the view model's problemEvents.
 */
package app.dalleza

class XStateEmitJob(private val viewModel: LocationViewModel) {

    suspend fun run() {
        viewModel.problemEvents.emit(Unit)
    }
}
