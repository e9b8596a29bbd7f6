/*
 * Holds functions with the shape that fold takes over a CoroutineContext: each carries an
 * accumulator across the elements and acts only on ThreadContextElement entries.
 */
package app.dispatch

import ch.z_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** The folds over a coroutine context that find, count and update its thread-context elements. */
object t_2 {
    /** Counts the thread-context elements; a single one is returned itself instead of 1. */
    @JvmField
    val k: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            // The accumulator is 0 before any match, the lone element after one match, and a count
            // from two matches on. An element held in the accumulator counts as 1, so the second
            // match gives 2.
            val inCount = countOrElement as? Int ?: 1
            if (inCount == 0) element else inCount + 1
        } else {
            countOrElement
        }
    }

    /** Finds the first thread-context element. */
    @JvmField
    val l: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
        found ?: element as? ThreadContextElement<*>
    }

    /** Updates each thread-context element, recording its old state in the [z_2]. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val m: (z_2, CoroutineContext.Element) -> z_2 = { state, element ->
        if (element is ThreadContextElement<*>) {
            val contextElement = element as ThreadContextElement<Any?>
            // updateThreadContext receives state.a, and its return value is appended to state
            // together with the element.
            state.append(contextElement, contextElement.updateThreadContext(state.a))
        }
        state
    }
}
