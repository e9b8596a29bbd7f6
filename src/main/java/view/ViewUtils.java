package view;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Collection helpers of the location classes.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** An empty set that may be changed while it is iterated, for observers. */
    public static <T> Set<T> k0() {
        return new CopyOnWriteArraySet<>();
    }
}
