/*
 * Suspending block that moves a progress bar from empty to full over the countdown dialog's
 * initial delay, one tick at a time, and then closes the dialog as confirmed.
 */
package app.countdown

import app.dialog.Positive
import app.time.DurationUtils
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine block that fills [progressBar] over the dialog's initial delay, one tick at a time,
 * and then closes [dialog] as confirmed, which starts the ad.
 */
class ProgressUpdater(
    private val progressBar: LinearProgressIndicator,
    private val dialog: CountdownAdDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val total = DurationUtils.fromPacked(dialog.initialDelay)
        val tick = DurationUtils.fromPacked(dialog.tickInterval)
        progressBar.max = PROGRESS_MAX
        var elapsed = kotlin.time.Duration.ZERO
        // A zero total skips the loop, so the bar goes straight to full.
        while (elapsed < total) {
            // With a total of 5 s and a tick of 1 s, progress shows 0, 20, 40, 60 and 80, then 100
            // after the loop.
            progressBar.progress = (elapsed / total * PROGRESS_MAX).toInt()
            delay(tick)
            elapsed += tick
        }
        progressBar.progress = PROGRESS_MAX
        // The positive action is set before dismiss, so the dialog's dismissal reads as confirmed.
        dialog.selectedAction = Positive.INSTANCE
        dialog.dismiss()
    }

    private companion object {
        const val PROGRESS_MAX = 100
    }
}
