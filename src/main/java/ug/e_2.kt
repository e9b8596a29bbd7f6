/*
 * Iterates c lazily: the first element comes from getInitialValue, each later one from
 * getNextValue of the previous element, and a null ends the iteration.
 */
package ug

import java.util.NoSuchElementException

class e_2<T : Any>(@JvmField val c: GeneratorSequence<T>) : Iterator<T> {
    @JvmField
    var a: T? = null

    @JvmField
    var b: Int = -2

    fun a() {
        val element: T? =
            if (b == -2) c.getInitialValue()
            else c.getNextValue(a!!)
        a = element
        b = if (element == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (b < 0) {
            a()
        }
        return b == 1
    }

    override fun next(): T {
        if (b < 0) {
            a()
        }
        if (b == 0) {
            throw NoSuchElementException()
        }
        @Suppress("UNCHECKED_CAST")
        val result = a as T
        // `a` is kept: the following call to a() passes it to the next-value function.
        b = -1
        return result
    }
}
