/*
 * Collects the flow for the owner only while the lifecycle is at least STARTED. repeatOnLifecycle
 * cancels collection when the owner stops and restarts it on the next start.
 */
package app.store

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleCollectJob(
    private val lifecycle: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val owner: StateRef,
) {
    suspend operator fun invoke() {
        lifecycle.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FlowCollectJob(flow, owner)()
        }
    }
}
