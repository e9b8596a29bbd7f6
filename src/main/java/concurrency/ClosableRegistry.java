/*
 * Holds a lock object, an entries container and a pending container, either created fresh or taken
 * from the caller, with a volatile running flag, and offers a static helper that closes a resource
 * and rethrows any failure unchecked.
 */
package concurrency;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public final class ClosableRegistry {
    public final Object entries;
    public final Object lock;
    public final Object pending;

    /**
     * Only the three-argument constructor sets this, to true; the no-argument constructor leaves
     * it false.
     */
    public volatile boolean running;

    public ClosableRegistry() {
        this.lock = new Object();
        this.entries = new LinkedHashMap<>();
        this.pending = new LinkedHashSet<>();
    }

    // Closes the given resource, rethrowing any failure as an unchecked exception.
    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                autoCloseable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public ClosableRegistry(Object lock, ScheduledExecutorService entries, Object pending) {
        this.running = true;
        this.lock = lock;
        this.entries = entries;
        this.pending = pending;
    }
}
