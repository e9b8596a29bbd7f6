package app.listeners

import java.util.concurrent.CopyOnWriteArraySet

/** An empty listener set that may be changed while it is being iterated. */
fun <T> newListenerSet(): MutableSet<T> = CopyOnWriteArraySet()
