/*
 * An IntegerProgression fixed at step 1 that also serves as a BoundedRange<Integer>. Its bounds
 * are the inherited first and last.
 */
package ranges;

/** The ints from first to last inclusive, step 1, as kotlin.ranges.IntRange. */
public final class IntegerRange extends IntegerProgression implements BoundedRange<Integer> {
    /** A range with no values. */
    public static final IntegerRange EMPTY = new IntegerRange(1, 0);

    public IntegerRange(int start, int endInclusive) {
        // With step 1, last stays equal to endInclusive, so getEndInclusive returns the bound that
        // was passed in.
        super(start, endInclusive, 1);
    }

    @Override
    public Integer getStart() {
        return first;
    }

    @Override
    public Integer getEndInclusive() {
        return last;
    }

    @Override
    public boolean isEmpty() {
        // Gives the same answer as the inherited check does for a positive step. The EMPTY range,
        // 1..0, is empty.
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
