/*
 * One flow collector whose role is chosen by kind, which is fixed at construction. Kind 0 tells a
 * data provider that a field changed. Kind 1 unwraps store states into plain values for a
 * downstream collector. Any other kind stores each snapshot in a holder.
 */
package app.store

import app.dispatch.DataValue as DataState
import app.dispatch.FailedState as FinalState
import app.dispatch.ExceptionState as ReadErrorState
import app.dispatch.DataStoreState as StoreState
import app.dispatch.EmptyState as UninitializedState
import app.snapshot.Snapshot
import app.snapshot.SnapshotHolder
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    private val kind: Int,
    private val target: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // kind selects which of the three collector roles this instance plays
        when (kind) {
            0 -> {
                val writer = target as StateRef
                val slot = writer.listener
                val owner = slot.get() as UserDataProvider?
                if (owner == null) {
                    slot.unregister()
                }
                if (owner != null && !owner.isRegisteringObserver) {
                    val key = writer.listener.id
                    val snapshot = writer.listener.payload
                    // A rebind is requested only when onFieldChange returns true. Nothing happens
                    // while the owner is still registering observers.
                    if (owner.onFieldChange(key, snapshot, 0)) {
                        owner.requestRebind()
                    }
                }
            }
            1 -> {
                val collector = target as FlowCollector<Any?>
                val result = value as StoreState
                // Failed and exception states rethrow their exception into the collecting flow,
                // and only data states pass a value downstream.
                when (result) {
                    is FinalState -> throw result.exception
                    is ReadErrorState -> throw result.exception
                    is DataState -> collector.emit(result.value)
                    is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            else -> {
                val snapshot = value as Snapshot?
                val sink = target as SnapshotHolder
                sink.current.set(snapshot)
            }
        }
    }
}
