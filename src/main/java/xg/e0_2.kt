/*
 * Shares Default, which is sized to the CPU cores, and IO, which reuses those threads with extra
 * room for blocking calls.
 */
package xg

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The shared dispatchers: [a] for CPU work, [b] for blocking I/O. */
object e0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
