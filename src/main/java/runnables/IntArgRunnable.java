/*
 * Carries a callback, an int value and a kind tag. run checks the kind and then passes value to
 * callback.onStatusChanged on whichever thread executes the runnable.
 */
package runnables;

import app.util.CoroutineScopes;

/** Posted from a font callback: hands the failure reason to the callback on the main thread. */
public final class IntArgRunnable implements Runnable {
    public final CoroutineScopes callback;
    public final int value;
    public final int kind;

    public IntArgRunnable(CoroutineScopes callback, int value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 0, the one posted by onIntChanged, reports a status such as a font load failure.
        if (kind != 0) {
            // Any kind other than 0 throws here instead of being passed to the callback.
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        callback.onStatusChanged(value);
    }
}
