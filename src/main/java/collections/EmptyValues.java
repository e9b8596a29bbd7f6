/*
 * Holds one empty map instance, shared by every caller and equal to any other empty map.
 */
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The shared empty read-only map of the Kotlin library, for calls that take no parameters. */
public final class EmptyValues {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyValues() {
    }
}
