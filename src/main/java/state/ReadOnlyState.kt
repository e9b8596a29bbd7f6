/*
 * Read-only StateFlow wrapper. The private constructor leaves combine as the only way to make one,
 * and the writable source stays hidden.
 */
package state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** A state that only its maker changes: the read-only face of a [StateFlow]. */
class ReadOnlyState<T> private constructor(private val source: StateFlow<T>) : StateFlow<T> by source {

    /**
     * The first value is computed at once from the current values, so 1, 2 and 3 with a summing
     * combiner give 6. Eagerly keeps combining until scope is cancelled.
     */
    companion object {
        /** The state [combiner] makes of [a], [b] and [c], kept up to date in [scope] while it lives. */
        @JvmStatic
        fun <A, B, C, T> combine(
            scope: CoroutineScope,
            a: StateFlow<A>,
            b: StateFlow<B>,
            c: StateFlow<C>,
            combiner: (A, B, C) -> T
        ): ReadOnlyState<T> = ReadOnlyState(
            combine(a, b, c) { x, y, z -> combiner(x, y, z) }
                .stateIn(scope, SharingStarted.Eagerly, combiner(a.value, b.value, c.value))
        )
    }
}
