/*
 * Runs a DebounceTask for each submitted boolean in the given scope. Any earlier task that is
 * still active is cancelled first, so only the latest submission can finish. The task receives
 * this Debouncer, which gives it the delay, the state flow and pendingCount.
 */
package app.navigation2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import concurrency.CloseableCoroutineScope;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import util.Coroutines;

public final class Debouncer {
    public final long delayMillis;
    public Job job;
    public int pendingCount;
    public final CoroutineScope scope;
    public final StateFlow state;

    public Debouncer(CloseableCoroutineScope scope, long delayMillis, MutableStateFlow state) {
        this.scope = scope;
        this.delayMillis = delayMillis;
        this.state = state;
    }

    public final void submit(boolean value) {
        Job jobHandle;
        Job jobStatus = this.job;
        boolean active = false;
        // Only an active job is cancelled. A finished job, or no job at all, is simply replaced by
        // the new launch.
        if (jobStatus != null && jobStatus.isActive()) {
            active = true;
        }
        if (active && (jobHandle = this.job) != null) {
            jobHandle.cancel(null);
        }
        DebounceTask debounceTask = new DebounceTask(this, value, null);
        this.job = Coroutines.launch(this.scope, null, 0, debounceTask, 3);
    }
}
