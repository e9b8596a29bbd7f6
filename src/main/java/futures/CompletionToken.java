/*
 * Thin wrapper over a CallbackToFutureAdapter Completer that passes set, setException and
 * setCancelled straight through. Only the first of these calls completes the future; later calls
 * return false and change nothing.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Completes the future that a callback-to-future adapter handed out. */
public final class CompletionToken {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public CompletionToken(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    /** Completes the future with the value; false when it was already complete. */
    public boolean set(Object value) {
        return completer.set(value);
    }

    /** Fails the future with the error; false when it was already complete. */
    public boolean setException(Throwable error) {
        return completer.setException(error);
    }

    /** Cancels the future; false when it was already complete. */
    public boolean setCancelled() {
        return completer.setCancelled();
    }
}
