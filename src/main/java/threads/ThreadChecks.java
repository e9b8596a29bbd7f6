/*
 * Compares the calling thread's Looper with the main one; a thread without a Looper gets null from
 * myLooper and also fails.
 */
package threads;

import android.os.Looper;

/** Checks of the thread that code runs on. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** Fails unless called on the main thread. */
    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
