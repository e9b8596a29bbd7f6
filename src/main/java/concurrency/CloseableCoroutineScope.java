package concurrency;

import common.w_2;

import com.google.android.gms.internal.ads.mi1;

import fg.h_2;

import xg.v_2;

/**
 * Scope that exposes a fixed context and ends it on close, so it can be used with
 * try-with-resources.
 */
public final class CloseableCoroutineScope implements AutoCloseable, v_2 {
    public final h_2 coroutineContext;

    public CloseableCoroutineScope(h_2 coroutineContext) {
        // Rejects a null context up front rather than failing later in q().
        w_2.g(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override // xg.v_2
    public final h_2 q() {
        return this.coroutineContext;
    }

    @Override
    public final void close() {
        mi1.f(this.coroutineContext, null);
    }
}
