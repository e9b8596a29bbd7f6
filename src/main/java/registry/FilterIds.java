/*
 * Holds a single constant id and cannot be instantiated.
 */
package registry;

/** Ids of the filter library. */
public final class FilterIds {
    /** Id of the filter registry. */
    public static final int ID = 0;

    private FilterIds() {
    }
}
