/*
 * A Task continuation that never reads its task's result or exception. A failure of the submitted
 * task is therefore not rethrown, and the continuation's own task succeeds with null.
 */
package analytics;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.config.state.ConfigurableHolder;

/**
 * The new tail of a holder's task queue: it completes, with no result, once the submitted task has
 * ended, whether that task succeeded or failed, so the next submission always runs.
 */
public final class CompletionListener implements Continuation<Object, Void> {
    public final ConfigurableHolder queue;

    public CompletionListener(ConfigurableHolder queue) {
        this.queue = queue;
    }

    @Override
    public final Void then(Task<Object> task) {
        return null;
    }
}
