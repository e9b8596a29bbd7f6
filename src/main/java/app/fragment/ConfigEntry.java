/*
 * Holds change callbacks; notifyChange runs each one in list order.
 */
package app.fragment;

import java.util.concurrent.CopyOnWriteArrayList;

/** A configuration value that tells its listeners when it changed. */
public final class ConfigEntry {
    public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    /** Runs every listener of the entry. */
    public static void notifyChange(ConfigEntry entry) {
        // The copy-on-write list lets listeners be added or removed while this loop runs.
        for (Runnable listener : entry.listeners) {
            listener.run();
        }
    }
}
