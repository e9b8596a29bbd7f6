/*
 * A functional interface, so a lambda can stand in for the listener.
 */
package app.batch

/** Told by [BatchDispatcher] after each write of saved locations, so it can reload them. */
fun interface BatchListener {
    fun flush()
}
