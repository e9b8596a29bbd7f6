package app.lifecycle.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Block that collects on [StartedCollector] each time the owner reaches Lifecycle.State.STARTED.
 */
internal typealias LifecycleCollector = suspend CoroutineScope.() -> Unit

/**
 * repeatOnLifecycle suspends until the owner is destroyed, so the coroutine running this block
 * stays busy until then.
 */
internal fun StartedCollector.collectLifecycle(owner: LifecycleOwner): LifecycleCollector = {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // This is cancelled when the owner drops below STARTED and run again on the next start.
        collectWhileStarted()
    }
}
