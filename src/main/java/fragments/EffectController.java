/*
 * Posts effect steps to a handler on the main looper and tags each with a token, so all steps
 * still pending under that token can be removed at once.
 */
package fragments;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Runs the steps of special effects on the main thread; the token lets pending steps be dropped together. */
public final class EffectController {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs the step on the main thread as soon as possible, under the token. */
    public void schedule(Runnable step, Object token) {
        // Using the current uptime as the due time queues the step behind messages that are
        // already due.
        handler.postAtTime(step, token, SystemClock.uptimeMillis());
    }
}
