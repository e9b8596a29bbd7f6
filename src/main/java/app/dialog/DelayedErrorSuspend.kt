package app.dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withStarted
import app.error.showError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Waits half a second, then shows the given [Throwable] [error] on this activity
 * once it is at least STARTED.
 */
internal fun FragmentActivity.delayedError(error: Throwable): suspend CoroutineScope.() -> Unit = {
    delay(0.5.seconds)
    lifecycle.withStarted {
        // The delay runs first, so the error waits for STARTED only after half a second has
        // passed.
        showError(this@delayedError, error)
    }
}
