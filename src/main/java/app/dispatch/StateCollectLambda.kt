/*
 * Collects a store's state. If the current state is not a DataValue, it first queues a
 * StateHolder, which stateRead handles. It then collects the state flow, wrapped with that current
 * value, into the caller's collector.
 */
package app.dispatch

import app.flowops.FlowCollectionOp
import kotlinx.coroutines.flow.FlowCollector

suspend fun FileDataStore.stateCollect(value: Any?) {
    val stateValue = this.state.value

    if (stateValue !is DataValue) {
        val stateHolder = StateHolder(stateValue)
        this.actor.offer(stateHolder)
    }
    val wrapper = ValueResult(stateValue)
    val collectorObject = FlowCollectionOp(this.state, 2, wrapper)
    val flowWrapper = FlowWrapper(0, collectorObject)
    flowWrapper.collect(value as FlowCollector<Any?>)
}
