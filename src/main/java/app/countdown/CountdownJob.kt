/*
 * Suspending block that, once launched, waits the ad config's load timeout and then calls
 * onTimeout.
 */
package app.countdown

import app.ads2.AdsInitializer
import app.ads4.AdsConfigImpl
import app.time.DurationUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine block that waits the configured load timeout and then reports it through [onTimeout];
 * cancelling the job cancels the report.
 */
class CountdownJob(
    private val onTimeout: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException if the ad context's config is of another type.
        val config = AdsInitializer.getAdContext().config as AdsConfigImpl
        // loadTimeout is stored packed and DurationUtils unpacks it. A zero or negative duration
        // does not wait, so onTimeout runs at once.
        delay(DurationUtils.fromPacked(config.loadTimeout))
        onTimeout()
    }
}
