package util

/** Set factories. */
object Sets {
    /** A new, empty, insertion-ordered mutable set. */
    @JvmStatic
    fun <T> newSet(): MutableSet<T> = LinkedHashSet()
}
