/*
 * A process-wide LifecycleOwner whose registry and counters are public so that activity callbacks
 * can update them.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of the whole process, counted from its activities: how many are started and
 * resumed, and whether the delayed ON_PAUSE and ON_STOP have been sent.
 */
public final class ProcessLifecycleTracker implements LifecycleOwner {
    /** The process-wide tracker. */
    public static final ProcessLifecycleTracker newInstance = new ProcessLifecycleTracker();

    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int startedCounter;
    public int resumedCounter;
    /**
     * Both flags start true, so before any activity has started the process counts as already
     * paused and stopped.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
