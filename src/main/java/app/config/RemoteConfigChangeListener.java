/*
 * Static factory for sets that hold their elements weakly. The class has no instances.
 */
package app.config;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The set helper of the banner containers. */
public final class RemoteConfigChangeListener {

    private RemoteConfigChangeListener() {
    }

    /** An empty set that holds its elements weakly, so a tracked holder never outlives its screen. */
    public static <T> Set<T> newSetFromMap() {
        // Membership follows WeakHashMap, so it uses equals and hashCode. An element that has been
        // collected drops out of the set.
        return Collections.newSetFromMap(new WeakHashMap<>());
    }
}
