/*
 * Makes back stack entries from a destination and its arguments as given. Unlike
 * NavController.navigate, it merges in no default arguments.
 */
package app.navigation;

import android.os.Bundle;

/** The back stack state that a navigator creates its entries through. */
public final class NavigationState {
    /** A new back stack entry for the destination and its arguments. */
    public NavigationBackStackEntry createEntry(NavigationDestination destination, Bundle arguments) {
        return new NavigationBackStackEntry(destination, arguments);
    }
}
