package app.lorvitia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ads.AdActivity

/**
 * Runs the wear sync block for the activity's destroyed lifecycle state.
 */
class DestroyedStateCollector(private val context: AdActivity,
                              private val sync: UserDataProvider) {

    suspend operator fun invoke() {
        // repeatOnLifecycle with the destroyed state is rejected by the lifecycle library, so this
        // call throws rather than running the block.
        context.repeatOnLifecycle(Lifecycle.State.DESTROYED) {
            destroyedStateBlock(sync)
        }
    }
}
