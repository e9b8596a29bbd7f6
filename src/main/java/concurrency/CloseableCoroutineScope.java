/*
 * Wraps a coroutine context as a scope that is also AutoCloseable, so it can be ended by
 * try-with-resources; close() passes the stored context, with a null second argument, to mi1.f.
 */
package concurrency;

import common.w_2;

import com.google.android.gms.internal.ads.mi1;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CloseableCoroutineScope implements AutoCloseable, CoroutineScope {
    /**
     * Set once in the constructor and returned unchanged as the scope's context.
     */
    public final CoroutineContext coroutineContext;

    public CloseableCoroutineScope(CoroutineContext coroutineContext) {
        // Rejects a null context up front rather than failing later in getCoroutineContext().
        w_2.g(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void close() {
        mi1.f(this.coroutineContext, null);
    }
}
