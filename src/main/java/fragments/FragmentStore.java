/*
 * Maps who strings to retained fragments.
 */
package fragments;

import java.util.HashMap;

/** The fragments kept across configuration changes (retained instances), by who. */
public final class FragmentStore {
    public final HashMap<String, Fragment> retainedFragments = new HashMap<>();

    /** Stops retaining the fragment. */
    public void removeRetainedFragment(Fragment fragment) {
        // Removes by who alone, so a fragment that is not in the map changes nothing.
        retainedFragments.remove(fragment.who);
    }
}
