package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** State-flow factories. */
object StateFlows {
    /** A new state flow holding [value]. */
    @JvmStatic
    fun <T> of(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** A state flow of [transform] applied to each value of [flow], kept while [scope] is active. */
    @JvmStatic
    fun <T, R> mapState(scope: CoroutineScope, flow: StateFlow<T>, transform: (T) -> R): StateFlow<R> =
        flow.map { transform(it) }.stateIn(scope, SharingStarted.Eagerly, transform(flow.value))
}
