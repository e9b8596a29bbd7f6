/*
 * Pairs a destination with its argument bundle, both fixed at construction. getArguments returns
 * the very Bundle that was passed in.
 */
package app.navigation;

import android.os.Bundle;

/** An entry of a navigator's back stack: a destination with the arguments it was opened with. */
public final class NavigationBackStackEntry {
    public final NavigationDestination destination;
    private final Bundle arguments;

    public NavigationBackStackEntry(NavigationDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
