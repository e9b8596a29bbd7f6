/*
 * Waits 100 ms and then posts Unit to the view model's refresh flow. The ChannelForwardTask class
 * runs this delayed post as a two-argument suspend function.
 */
package app.map

import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun MapViewModelImpl.DelayedRefresh() {
    // delay suspends without blocking a thread and is cancellable, so cancelling the launching job
    // within the 100 ms skips the post.
    delay(100.milliseconds)
    refreshFlow.post(Unit)
}

/** [DelayedRefresh] as the task that MapViewModelImpl.fetchAltitude launches. */
class ChannelForwardTask(private val viewModel: MapViewModelImpl, completion: Continuation<*>?) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { viewModel.DelayedRefresh() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
