/*
 * Navigator contract: opening a destination, and exposing the state through which back stack
 * entries are created.
 */
package app.navigation;

import android.os.Bundle;

/** A navigator: it opens destinations of its own kind and creates back stack entries through its state. */
public interface CoroutineJob {
    /** Opens the destination; gives the destination actually shown, or null when none was added to the back stack. */
    NavigationDestination navigate(NavigationDestination destination, Bundle args, NavigationOptions options);

    /**
     * The state this navigator creates back stack entries through.
     */
    NavigationState getState();
}
