/*
 * A Flow whose collect checks kind and then collects source through dropWhile, so values pass from
 * the first one that fails predicate onward.
 */
package app.flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

/**
 * Operator over source picked by kind; kind 2 drops values while predicate holds and passes on
 * the rest.
 */
class FlowCollectionOp(
    private val source: Flow<Any?>,
    private val kind: Int,
    private val predicate: (Any?) -> Boolean,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind other than 2 fails at collection time, not at construction.
        require(kind == 2) { "Unknown flow operation $kind" }
        source.dropWhile { predicate(it) }.collect(collector)
    }
}
