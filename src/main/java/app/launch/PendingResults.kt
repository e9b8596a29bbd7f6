package app.launch

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs the shown item's suspending task and returns once it has finished. */
suspend fun DisplayingDataWithPendingResult.awaitResult(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> task.invoke(continuation) }
