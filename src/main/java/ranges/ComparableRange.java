/*
 * Adds to BoundedRange a static comparison that treats a NaN bound as unordered.
 */
package ranges;

/**
 * A closed range whose bounds are compared by lessThanOrEquals, as
 * kotlin.ranges.ClosedFloatingPointRange: a NaN bound is never less than or equal to anything.
 */
public interface ComparableRange<T extends Comparable<T>> extends BoundedRange<T> {

    /** Whether a is less than or equal to b; false when either is a NaN. */
    @SuppressWarnings("unchecked")
    static boolean lessThanOrEquals(Comparable a, Comparable b) {
        // Double.compareTo orders NaN above every other value. Without this check,
        // lessThanOrEquals(1.0, NaN) would be true; here it is false.
        if (isNaN(a) || isNaN(b)) {
            return false;
        }
        return a.compareTo(b) <= 0;
    }

    private static boolean isNaN(Object value) {
        // Only a boxed Double or Float can be NaN. Any other Comparable goes straight to
        // compareTo.
        return value instanceof Double && ((Double) value).isNaN() || value instanceof Float && ((Float) value).isNaN();
    }
}
