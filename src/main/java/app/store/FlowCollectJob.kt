/*
 * Collects the flow and hands each value to a kind-0 StateCollector for the owner.
 */
package app.store

import kotlinx.coroutines.flow.Flow

class FlowCollectJob(
    private val flow: Flow<Any?>,
    private val owner: StateRef,
) {
    suspend operator fun invoke() {
        flow.collect(StateCollector(kind = 0, target = owner))
    }
}
