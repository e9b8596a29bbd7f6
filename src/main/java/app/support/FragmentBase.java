/*
 * Pairs a fragment's back stack key with a view lifecycle state that is created along with the
 * object and never replaced.
 */
package app.support;

/** A fragment as the fragment navigator knows it: the key of its back stack entry and its view's lifecycle. */
public class FragmentBase {
    public final String key;
    private final FragmentManagerState viewState = new FragmentManagerState();

    public FragmentBase(String key) {
        this.key = key;
    }

    public FragmentManagerState getViewState() {
        return viewState;
    }
}
