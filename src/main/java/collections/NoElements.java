/*
 * Holds the JDK's empty set, one instance shared by every caller.
 */
package collections;

import java.util.Collections;
import java.util.Set;

/** The shared empty set. */
public final class NoElements {
    public static final Set INSTANCE = Collections.emptySet();

    private NoElements() {
    }
}
