/*
 * Holds the JDK's immutable empty set; adding to it throws UnsupportedOperationException.
 */
package collections;

import java.util.Collections;
import java.util.Set;

/** The shared empty set, as a default for set lookups. */
public final class EmptySets {
    public static final Set EMPTY = Collections.emptySet();

    private EmptySets() {
    }
}
