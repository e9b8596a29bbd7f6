package app.common

/** A new empty set that keeps insertion order. */
fun <T> newSet(): MutableSet<T> = LinkedHashSet()
