/*
 * Subclasses supply run. start is package-private and final, so only code in bc can start a call,
 * and each start stores the Task that run returns.
 */
package bc;

import android.content.Context;

import com.google.android.gms.tasks.Task;

/** One call to a wearable client; {@link ApiClient#a} starts it and {@link #getTask} then tells its result. */
public abstract class WearCall<R> {
    private Task<R> task;

    /** Runs the call against the wearable clients of the context. */
    abstract Task<R> run(Context context);

    final void start(Context context) {
        task = run(context);
    }

    public final Task<R> getTask() {
        // Reading before ApiClient.a throws; starting again replaces the task with that of a new
        // run.
        if (task == null) throw new IllegalStateException("The call has not been started");
        return task;
    }
}
