package ah

import kotlinx.coroutines.flow.SharedFlow

/** A read-only stream of events that view models expose to their screens. */
interface c0_2<T> : SharedFlow<T>
