/*
 * Owns one ResolvableFuture: the completing side calls set or setException, and cancellationFuture
 * lets it hear when a consumer cancels instead.
 */
package completer

import androidx.concurrent.futures.ResolvableFuture

/** Completes [future] once, with a value or a failure. */
class FutureCompleter {
    /**
     * Made along with the completer, so it exists before any set call.
     */
    val future: ResolvableFuture<Any?> = ResolvableFuture.create()

    /** Tells when [future] is cancelled, so the work that would complete it can stop. */
    val cancellationFuture: CancellationFuture? = CancellationFuture(future)

    /** Completes with [value]; false when the future was already done. */
    fun set(value: Any?): Boolean = future.set(value)

    /** Completes with the failure [t]; false when the future was already done. */
    fun setException(t: Throwable): Boolean = future.setException(t)
}
