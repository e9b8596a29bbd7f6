/*
 * Completes a ResolvableFuture at most once through succeed or fail, then drops every reference it
 * holds so the work, the future and the result are no longer kept alive by the handler.
 */
package app.future;

/**
 * Completes a pending future with the outcome of a piece of work; once the future holds an
 * outcome, the handler lets go of it.
 */
public final class AsyncResultHandler {
    /** What the work is, for messages. */
    public Object value;
    public PendingFuture pending;
    /** The future handed out for the work. */
    public Object result;
    /** Set once the work was cancelled. */
    public boolean cancelled;

    public AsyncResultHandler(Object value, PendingFuture pending, Object result) {
        this.value = value;
        this.pending = pending;
        this.result = result;
    }

    /** Completes the future with the value; false when it was already complete or is gone. */
    public final boolean succeed(Object outcome) {
        PendingFuture future = pending;
        boolean set = future != null && future.future.set(outcome);
        if (set) {
            // Released only when this call completed the future. Afterwards pending is null, so
            // any later succeed or fail returns false without touching the future.
            release();
        }
        return set;
    }

    /** Completes the future with the failure; false when it was already complete or is gone. */
    public final boolean fail(Throwable error) {
        PendingFuture future = pending;
        boolean set = future != null && future.future.setException(error);
        if (set) {
            release();
        }
        return set;
    }

    private void release() {
        value = null;
        pending = null;
        result = null;
    }
}
