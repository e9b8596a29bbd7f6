/*
 * A fun interface, so Kotlin callers can pass a lambda as the listener.
 */
package filter

/** Told when the chosen filters change. */
fun interface FilterListener {
    fun onFiltersChanged()
}
