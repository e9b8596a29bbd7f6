/*
 * Keeps a destination's default arguments and merges them under the caller's arguments.
 */
package app.navigation;

import android.os.Bundle;

/** A destination of a navigator, with the default values of its arguments. */
public final class NavigationDestination {
    public final Bundle defaultArguments;

    public NavigationDestination(Bundle defaultArguments) {
        this.defaultArguments = defaultArguments;
    }

    /** The arguments with this destination's defaults added for the keys they lack. */
    public Bundle withDefaultArguments(Bundle args) {
        // Starting from a copy leaves defaultArguments untouched. putAll then lets args win, so
        // defaults {a=1, b=2} and args {b=5} give {a=1, b=5}, and null args give the defaults
        // alone.
        Bundle merged = new Bundle(defaultArguments);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }
}
