package ah

import kotlinx.coroutines.flow.Flow

/** A cold stream of values, such as a route being computed. */
interface a0_2<T> : Flow<T>
