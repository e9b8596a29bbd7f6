/*
 * Builds a suspend block that collects flow into block with collectLatest while at least STARTED,
 * restarting collection each time STARTED is reached again.
 */
package app.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal typealias RepeatOnLifecycleSuspend = suspend CoroutineScope.() -> Unit

internal fun YetMoreMainScope.repeatOnLifecycle(
    flow: Flow<*>,
    block: CollectSuspend
): RepeatOnLifecycleSuspend = {
    repeatOnLifecycle(Lifecycle.State.STARTED, flow.collectSuspend(block))
}
