/*
 * A constant holder: DEFAULT is Play services' TaskExecutors.MAIN_THREAD, and the private
 * constructor blocks instances.
 */
package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Executors that task completion listeners run on. */
public final class CallbackExecutors {
    /** The main thread, where the listeners of the view models run. */
    public static final Executor DEFAULT = TaskExecutors.MAIN_THREAD;

    private CallbackExecutors() {
    }
}
