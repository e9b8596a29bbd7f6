package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A state a view model writes and screens collect; it starts at [initial]. */
open class SharedEventFlow<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial)
