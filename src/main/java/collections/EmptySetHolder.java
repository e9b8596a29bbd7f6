/*
 * Holds the JDK's shared, immutable empty set for reuse.
 */
package collections;

import java.util.Collections;
import java.util.Set;

/** The shared empty set. */
public final class EmptySetHolder {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptySetHolder() {
    }
}
