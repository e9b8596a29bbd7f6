/*
 * Mirrors the IntProgression of the Kotlin library as a Java Iterable. The constructor lets the
 * library move last onto a value the steps really reach, and iterator() rebuilds a library
 * progression from the stored first, last and step. equals and hashCode treat every empty
 * progression alike.
 */
package ranges;

import java.util.Iterator;

import kotlin.ranges.IntProgression;

/**
 * Ints from first towards last by step, as kotlin.ranges.IntProgression: last is the last value
 * that the steps reach, so 0, 10 by 3 ends at 9.
 */
public class IntegerProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    /** A zero step throws IllegalArgumentException, as in the Kotlin library. */
    public IntegerProgression(int start, int endInclusive, int step) {
        // fromClosedRange computes last. Start 0, end 10, step 3 gives last 9, and start 10, end
        // 0, step -3 gives last 1. A step of 0 or Int.MIN_VALUE throws IllegalArgumentException.
        IntProgression progression = IntProgression.Companion.fromClosedRange(start, endInclusive, step);
        this.first = progression.getFirst();
        this.last = progression.getLast();
        this.step = progression.getStep();
    }

    public boolean isEmpty() {
        // A descending progression is empty when first is below last, for example 0 downTo 5.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        // Rebuilding from the stored values yields the same sequence, because last already lies on
        // the step grid.
        return IntProgression.Companion.fromClosedRange(first, last, step).iterator();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntegerProgression)) {
            return false;
        }
        IntegerProgression that = (IntegerProgression) other;
        // Any two empty progressions are equal whatever their bounds, so 5..1 equals 9..0.
        return isEmpty() && that.isEmpty() || first == that.first && last == that.last && step == that.step;
    }

    @Override
    public int hashCode() {
        // Every empty progression hashes to -1, which keeps hashCode consistent with equals.
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        // The step is printed as a positive number after downTo, so step -3 prints as "step 3".
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
