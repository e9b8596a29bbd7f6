/*
 * Wraps a future that the provider completes with a Surface while consumers wait on it.
 */
package processing;

import android.view.Surface;

import concurrent.CancelableFuture;

/** A surface that its provider sets later; consumers wait on getSurface(). */
public final class SettableSurface {
    private final CancelableFuture<Surface> surface = new CancelableFuture<>();

    /** The surface, once the provider has set it. */
    public CancelableFuture<Surface> getSurface() {
        // Always the same future instance, so every consumer waits on one result.
        return surface;
    }

    /** Provides the surface; false when one was already provided or the surface was closed. */
    public boolean setSurface(Surface value) {
        return surface.set(value);
    }

    /** No surface will come any more: waiters get a cancellation. */
    public void close() {
        surface.cancel(true);
    }
}
