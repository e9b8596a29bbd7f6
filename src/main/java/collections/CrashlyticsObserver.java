/*
 * Reads a list by position without throwing: a negative position, or one at or past the size,
 * gives null.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helper of the selection dialogs, handed on to the Kotlin collections. */
public final class CrashlyticsObserver {

    private CrashlyticsObserver() {
    }

    /** The item at the position, or null when the position is outside the list. */
    public static Object itemAt(int position, List list) {
        return CollectionsKt.getOrNull(list, position);
    }
}
