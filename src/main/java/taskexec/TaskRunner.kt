/*
 * A single hook for handing a Runnable off to a background thread.
 */
package taskexec

/** Runs work off the main thread. */
interface TaskRunner {
    fun executeOnBackground(fn: Runnable)
}
