/*
 * Implements a Flow whose collect depends on kind. Kind 0 pipes an upstream flow through a
 * StateCollector, kind 1 emits its single stored value, and any other kind runs a stored block as
 * a flow.
 */
package app.dispatch

import app.store.StateCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FlowWrapper(val kind: Int, val source: Any?) : Flow<Any?> {

    /**
     * This constructor stores the block under kind 2.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(2, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect(StateCollector(1, collector))
            1 -> collector.emit(source)
            else -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
        }
    }
}
