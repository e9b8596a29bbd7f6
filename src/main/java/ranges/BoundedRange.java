/*
 * A closed range over comparable bounds. Implementers supply the two bounds, and emptiness follows
 * from comparing them.
 */
package ranges;

/** A closed range from start to endInclusive, as kotlin.ranges.ClosedRange. */
public interface BoundedRange<T extends Comparable<T>> {
    T getStart();

    T getEndInclusive();

    /** True when start is above endInclusive. */
    default boolean isEmpty() {
        // Equal bounds are not empty: start 3 and end 3 hold one value.
        return getStart().compareTo(getEndInclusive()) > 0;
    }
}
