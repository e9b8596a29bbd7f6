/*
 * Handles one message from a store's queue. A StateHolder leads to readOrPropagate only when the
 * state is empty, or still holds the same ExceptionState the holder captured. A DataValue state
 * ignores it, and a FailedState throws. A ProcessingState goes to handleUpdate, and other messages
 * are ignored.
 */
package app.dispatch

suspend fun FileDataStore.stateRead(item: StoreMessage) {
    if (item is StateHolder) {
        val wrapper = this.state.value
        when {
            wrapper is DataValue -> {
                return
            }
            wrapper is ExceptionState -> {
                // The identity check matters: a different ExceptionState means the state has
                // changed since the holder was queued, so no read happens.
                if (wrapper === item.value) {
                    this.readOrPropagate()
                }
                return
            }
            wrapper == EmptyState.EMPTY -> {
                this.readOrPropagate()
                return
            }
            wrapper is FailedState -> {
                throw IllegalStateException("Can't read in final state.")
            }
        }
    } else if (item is ProcessingState) {
        this.handleUpdate(item)
    }
}

/** The consumer of a store's message queue: hands each message to [stateRead] on [store]. */
class StateReadLambda(private val store: FileDataStore) : suspend (Any?) -> Unit {
    override suspend fun invoke(message: Any?) = store.stateRead(message as StoreMessage)
}
