/*
 * Holds a fixed set of flags given at construction and hands them out as one read-only list, the
 * same list on every call to get.
 */
package flags;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The settings of one group, handed out together. */
public final class FlagGroup {
    private final List<Flag<?>> flags;

    public FlagGroup(Flag<?>... flags) {
        // Arrays.asList wraps the varargs array, and the unmodifiable view blocks writes through
        // the list; passing no flags gives an empty list.
        this.flags = Collections.unmodifiableList(Arrays.asList(flags));
    }

    /** The settings of the group. */
    public List<Flag<?>> get() {
        return flags;
    }
}
