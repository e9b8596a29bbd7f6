/*
 * Compares two values in the way its kind selects; the kind is fixed when the comparator is made.
 */
package app.sorting;

import app.launch.PriorityProvider;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Comparator chosen by kind; kind 13 orders (listener, priority) pairs of app-start listeners by
 * descending priority, so more important listeners run first.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 13:
                // For example, priorities 2.0 and 5.0 give Double.compare(5.0, 2.0) = 1, so the
                // 5.0 pair sorts first. Equal priorities give 0, and a stable sort keeps their
                // order.
                double firstPriority = ((PriorityProvider) ((Pair) first).getSecond()).getPriority();
                double secondPriority = ((PriorityProvider) ((Pair) second).getSecond()).getPriority();
                return Double.compare(secondPriority, firstPriority);
            default:
                // Any other kind fails at its first comparison, not when the comparator is made.
                throw new IllegalStateException("Unknown comparator kind " + kind);
        }
    }
}
