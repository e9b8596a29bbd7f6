package app.lorvitia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ads.AdActivity

/**
 * Runs the wear sync block while the activity is at least in the
 * started lifecycle state.
 */
class StartedStateCollector(private val context: AdActivity,
                            private val sync: UserDataProvider) {

    suspend operator fun invoke() {
        // The block is cancelled when the activity drops below started and restarted on the next
        // start.
        context.repeatOnLifecycle(Lifecycle.State.STARTED) {
            startedStateBlock(sync)
        }
    }
}
