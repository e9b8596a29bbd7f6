/*
 * Gives Java code one shared, read-only empty map.
 */
package app.collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The one shared empty map, read-only, as Kotlin's emptyMap gives it. */
public final class CompletedExceptionally {
    /**
     * This is a raw type, so any typed map variable accepts it.
     */
    public static final Map EMPTY = MapsKt.emptyMap();

    private CompletedExceptionally() {
    }
}
