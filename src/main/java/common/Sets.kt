/*
 * Backed by LinkedHashSet, so adding a duplicate leaves contents and order unchanged.
 */
package common

object Sets {
    /** A new empty set that keeps insertion order. */
    @JvmStatic
    fun <T> newSet(): MutableSet<T> = LinkedHashSet()
}
