/*
 * Holds the ResolvableFuture that AsyncResultHandler completes through succeed or fail.
 */
package app.future;

import androidx.concurrent.futures.ResolvableFuture;

/** The future that a handler completes once its work has a result. */
public final class PendingFuture {
    public final ResolvableFuture<Object> future;

    public PendingFuture(ResolvableFuture<Object> future) {
        this.future = future;
    }
}
