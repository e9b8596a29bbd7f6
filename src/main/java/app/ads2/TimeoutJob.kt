/*
 * A suspend function object that sleeps for a duration decoded by DurationUtils.fromPacked and
 * then calls onElapsed, dropping the callback's return value.
 */
package app.ads2

import app.time.DurationUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine block that waits [remaining], a duration in its packed form, and then runs [onElapsed].
 */
class TimeoutJob(
    private val remaining: Long,
    private val onElapsed: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay can be cancelled, so cancelling the launching job before the wait ends skips
        // onElapsed.
        delay(DurationUtils.fromPacked(remaining))
        onElapsed()
    }
}
