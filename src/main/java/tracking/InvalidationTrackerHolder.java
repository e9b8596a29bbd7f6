/*
 * Pairs a stoppable tracker with a closeable resource, an active flag that starts true, and a
 * public lock for callers to synchronize on; nothing here stops or closes anything.
 */
package tracking;

import java.io.Closeable;

/** A database invalidation tracker with the resource it holds; active until stopped under lock. */
public final class InvalidationTrackerHolder {
    /** A tracker that can be stopped. */
    public interface Tracker {
        void stop();
    }

    public final Object lock = new Object();
    public final Tracker tracker;
    public Closeable resource;
    public boolean active = true;

    public InvalidationTrackerHolder(Tracker tracker, Closeable resource) {
        this.tracker = tracker;
        this.resource = resource;
    }
}
