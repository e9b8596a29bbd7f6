package app.lorvitia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ads.AdActivity

/**
 * Runs the wear sync block for the activity's destroyed lifecycle state.
 */
class DestroyedStateCollector(private val context: AdActivity,
                              private val sync: UserDataProvider) {

    suspend operator fun invoke() {
        // repeatOnLifecycle rejects the destroyed state, so the block runs from the destroy event.
        context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) destroyedStateBlock(sync)
        })
    }
}
