package flow

import kotlinx.coroutines.flow.StateFlow

/** A state combined from several states, recomputed when any of them changes. */
class CombinedState<T>(source: StateFlow<T>) : StateFlow<T> by source
