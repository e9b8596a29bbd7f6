/*
 * Receives the completer whose future the started work completes.
 */
package completer

/** Starts the work that completes [FutureCompleter]; the result describes the work for debugging. */
interface FutureResolver {
    fun scheduleFuture(completer: FutureCompleter): Any
}
