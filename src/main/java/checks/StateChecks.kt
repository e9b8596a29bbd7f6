/*
 * Forwards state checks to androidx's Preconditions, taking the message first in its own
 * parameters.
 */
package checks

import androidx.core.util.Preconditions

object StateChecks {
    /** Throws IllegalStateException with [message] when [expression] is false. */
    @JvmStatic
    fun checkState(message: String?, expression: Boolean) {
        Preconditions.checkState(expression, message)
    }
}
