package app.dalleza

import function.BinaryFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Asks for the permission, then refreshes the guide.
 */
class PermissionRequestJob(private val viewModel: GpsConnectionGuideFragment) : BinaryFunction {

    /** The fragment's collector of the view model's events; the completion is not kept. */
    constructor(viewModel: GpsConnectionGuideFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    suspend fun run() {
        // The guide is refreshed only after the request returns.
        viewModel.permissionHelper.awaitResult()
        viewModel.getViewModel().refresh()
    }

    /** Each collected event runs [run] in the collector's coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?, completion: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
