package ah

import kotlinx.coroutines.flow.MutableSharedFlow

/** A stream of one-off values that a view model emits and its screen collects. */
interface g0_2<T> : MutableSharedFlow<T>

/** Wraps [flow] as a g0_2; emitting and collecting go to [flow]. */
fun <T> sharedEvents(flow: MutableSharedFlow<T>): g0_2<T> =
    object : g0_2<T>, MutableSharedFlow<T> by flow {}
