/*
 * Minimal fragment record: a random UUID string as who, the retain and added flags, and a
 * ChildManager made per instance.
 */
package fragments;

import java.util.UUID;

/** A fragment as the fragment store tracks it: its unique who, its flags and its child fragments. */
public class Fragment {
    /** Unique per instance; the store's maps are keyed by it. */
    public String who = UUID.randomUUID().toString();
    public boolean retainInstance;
    public boolean added;
    public final ChildManager childManager = new ChildManager();
}
