package flows

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The events of [events] as a flow that collectors can read but not emit to. */
class ReadOnlyEventFlow<T>(events: MutableSharedFlow<T>) : SharedFlow<T> by events
