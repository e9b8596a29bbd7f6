/*
 * Waits one second, then sends Unit on the view model's refresh events.
 */
package app.stylepreview

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun delayedRefreshCoroutine(viewModel: StylePreviewViewModel) {
    delay(1.0.seconds)
    viewModel.send(viewModel.refreshEvents, Unit)
}
