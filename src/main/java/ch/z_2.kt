/*
 * Records elements and their previous states slot by slot, so a caller can restore each element
 * afterwards.
 */
package ch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The states of several thread-context elements updated together: [c] holds the elements in the
 * order they were updated and [b] the old state each one gave back, for restoring them later.
 */
class z_2(@JvmField val a: CoroutineContext, n: Int) {
    @JvmField
    val b: Array<Any?> = arrayOfNulls(n)

    @JvmField
    val c: Array<ThreadContextElement<Any?>?> = arrayOfNulls(n)

    private var index = 0

    /** Records an updated element with the state it had before. */
    fun append(element: ThreadContextElement<Any?>, oldState: Any?) {
        b[index] = oldState
        // The post-increment keeps b and c at the same index, and the (n+1)th call runs past both
        // arrays with ArrayIndexOutOfBoundsException.
        c[index++] = element
    }
}
