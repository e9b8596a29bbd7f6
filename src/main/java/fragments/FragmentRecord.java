/*
 * Holds the one fragment a record was created for.
 */
package fragments;

/** The state manager of one active fragment. */
public final class FragmentRecord {
    public final Fragment fragment;

    public FragmentRecord(Fragment fragment) {
        this.fragment = fragment;
    }
}
