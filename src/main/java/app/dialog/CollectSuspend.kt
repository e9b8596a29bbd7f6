package app.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * The action invoked for each value emitted by the flow.
 */
internal typealias CollectSuspend = suspend (value: Any?) -> Unit

/**
 * collectLatest cancels a running block when a new value arrives, so only the latest value is sure
 * to be handled to the end.
 */
internal fun Flow<*>.collectSuspend(block: CollectSuspend): suspend CoroutineScope.() -> Unit = {
    collectLatest(block)
}
