/*
 * Holds one mutable list of entries whose last element is the top. navigate is the only method
 * that adds to it, and nothing here removes entries.
 */
package app.navigation;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The back stack of navigation entries, the entry on top being the one shown. */
public final class NavController {
    public final ArrayList<NavigationBackStackEntry> backStack = new ArrayList<>();

    /**
     * Puts restoredEntries, then the entry that shows destination with args, on top of the back
     * stack; entry is taken as it is when it shows destination, else a new entry is made.
     */
    public final void navigate(NavigationDestination destination, Bundle args, NavigationBackStackEntry entry, List<NavigationBackStackEntry> restoredEntries) {
        // Restored entries go in first so that the new entry ends up above them. An empty list
        // adds nothing, but the list must not be null.
        backStack.addAll(restoredEntries);
        // Destinations compare by identity. A reused entry keeps its own arguments, and args is
        // not applied to it; otherwise args are merged with the defaults, so defaults {a=1} and
        // args {b=2} give {a=1, b=2}.
        backStack.add(entry != null && entry.destination == destination ? entry : new NavigationBackStackEntry(destination, destination.withDefaultArguments(args)));
    }
}
