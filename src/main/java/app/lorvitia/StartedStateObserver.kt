package app.lorvitia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the wear sync block while the lifecycle owner is at least in the
 * started lifecycle state.
 */
class StartedStateObserver(private val lifecycleOwner: LifecycleOwner,
                           private val sync: LorviTiaManager) {

    suspend operator fun invoke() {
        // Cancelled when the owner leaves the started state and relaunched each time it starts
        // again.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            startedObserverBlock(sync)
        }
    }
}
