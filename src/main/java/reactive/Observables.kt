package reactive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The state flows of the compass view model: plain states and states derived from them. */
object Observables {

    /** A state that starts at [value] and that its owner may change. */
    @JvmStatic
    fun <T> of(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /**
     * A state that is [transform] of [source]'s latest value, kept up to date in [scope]; its
     * first value is computed at once from the current one.
     */
    @JvmStatic
    fun <T, R> map(scope: CoroutineScope, source: StateFlow<T>, transform: (T) -> R): StateFlow<R> =
        source.map { transform(it) }.stateIn(scope, SharingStarted.Eagerly, transform(source.value))

    /** As [map], over the latest values of three states. */
    @JvmStatic
    fun <A, B, C, R> combine(
        scope: CoroutineScope,
        first: StateFlow<A>,
        second: StateFlow<B>,
        third: StateFlow<C>,
        transform: (A, B, C) -> R,
    ): StateFlow<R> = combine(first, second, third) { a, b, c -> transform(a, b, c) }
        .stateIn(scope, SharingStarted.Eagerly, transform(first.value, second.value, third.value))
}
