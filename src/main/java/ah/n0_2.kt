package ah

import kotlinx.coroutines.flow.StateFlow

/** A read-only state that view models expose and data binding observes. */
interface n0_2<T> : StateFlow<T>
