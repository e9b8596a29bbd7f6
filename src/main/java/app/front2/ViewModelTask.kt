package app.front2

import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A task a view model starts with launchTask or in its scope; [run] is its work. */
abstract class ViewModelTask : SuspendFunction2 {

    /** The work of the task. */
    abstract suspend fun run()

    /** Runs [run] in the coroutine that [continuation] belongs to. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
