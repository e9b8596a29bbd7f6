package flow

import kotlinx.coroutines.flow.StateFlow

/** A state computed from another state, such as the markers derived from the visible records. */
class DerivedState<T>(source: StateFlow<T>) : StateFlow<T> by source
