/*
 * Makes copy-on-write sets: iteration sees a snapshot, so listeners may unregister while being
 * notified, and each change copies the array.
 */
package views;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Collection helpers of the settings classes.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** An empty set that may be changed while it is iterated, for listeners. */
    public static <T> Set<T> createSet() {
        return new CopyOnWriteArraySet<>();
    }
}
