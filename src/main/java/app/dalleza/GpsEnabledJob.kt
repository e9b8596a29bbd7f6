package app.dalleza

import function.BinaryFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class GpsEnabledJob(private val viewModel: GpsConnectionGuideFragment) : BinaryFunction {

    /** The fragment's collector of the view model's events; the completion is not kept. */
    constructor(viewModel: GpsConnectionGuideFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    suspend fun run() {
        // Refreshing afterwards makes the guide show the new GPS state.
        viewModel.gpsHelper.ensureEnabled()
        viewModel.getViewModel().refresh()
    }

    /** Each collected event runs [run] in the collector's coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?, completion: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
