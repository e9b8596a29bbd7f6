/*
 * Extends MutableStateFlow with a setter named i. mutableState delegates every member to a fresh
 * MutableStateFlow, so equal values are conflated the same way.
 */
package ah

import kotlinx.coroutines.flow.MutableStateFlow

/** A state that view models hold and their screens read; [i] sets its value. */
interface p0_2<T> : MutableStateFlow<T> {

    /** Sets the value; collectors see it when it differs from the current one. */
    fun i(value: T) {
        this.value = value
    }
}

/** A new state holding [initial], backed by a kotlinx MutableStateFlow. */
fun <T> mutableState(initial: T): p0_2<T> =
    object : p0_2<T>, MutableStateFlow<T> by MutableStateFlow(initial) {}
