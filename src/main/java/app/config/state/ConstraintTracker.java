package app.config.state;

import android.content.Context;

import androidx.appcompat.widget.j_2;

import app.core.DefaultTaskExecutor;
import logging.ContinuationHolder;
import taskexecutor.TaskExecutor;
import work.constraints.ConstraintController;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Tracks a system state and hands every change of it to the registered listeners
 * on the background executor.
 *
 * @param <T> the type of the tracked state
 */
public abstract class ConstraintTracker<T> {

    public final Context appContext;
    public final TaskExecutor taskExecutor;
    /**
     * Insertion order is kept and adding the same controller twice has no effect.
     */
    public final LinkedHashSet<ConstraintController<T>> listeners = new LinkedHashSet<>();
    public static final String TAG = ContinuationHolder.createTag(
            "ConstraintTracker");

    // Guards the listeners and the current state.
    public final Object lock = new Object();

    public T currentState;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        // Only the application context is kept, so the tracker never holds on to an activity.
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /**
     * @param state listener to the state of this tracker
     */
    public final void removeListener(ConstraintController<T> state) {
        synchronized (lock) {
            // Tracking stops only when a listener was actually removed and none remain; removing
            // an unknown listener changes nothing.
            if (listeners.remove(state) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    // Starts observing the system state.
    public abstract void startTracking();

    // Stops observing the system state; called once the last listener is removed.
    public abstract void stopTracking();

    public final void setState(T newState) {
        synchronized (lock) {
            // The == check covers the same instance and null to null; equals is reached only when
            // the current state is non-null.
            if (currentState == newState || (currentState != null &&
                    currentState.equals(newState))) {
                return;
            }
            currentState = newState;
            // Snapshot taken under the lock, so the background task iterates a fixed list while
            // listeners change.
            List<ConstraintController<T>> copy = new ArrayList<>(listeners);
            ((Executor) ((DefaultTaskExecutor) taskExecutor).backgroundExecutor)
                    .execute(new j_2(this, 8, copy));
        }
    }

    /**
     * Returns the current value of the tracked state.
     */
    public abstract T getState();
}
