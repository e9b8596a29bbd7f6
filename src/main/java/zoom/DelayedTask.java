/*
 * run writes one debug line under the SurfaceProcessor tag, with the kind in its text, and touches
 * nothing else. Running it again only repeats the log line.
 */
package zoom;

import android.util.Log;

/** The fallback of a job that could not run because its executor was already shut down. */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 2: the release of a processor that is already gone; there is nothing left to free.
        Log.d("SurfaceProcessor", "Job " + kind + " skipped: the processor is already released.");
    }
}
