/*
 * Walks from first up to last, one at a time, and never steps past last.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the ints of an IntSpan in ascending order. */
public final class IntSpanIterator implements Iterator<Integer> {
    private final int last;
    public boolean hasNext;
    private int next;

    public IntSpanIterator(int first, int last) {
        this.last = last;
        // An empty span starts with hasNext already false.
        this.hasNext = first <= last;
        // In an empty span, next is set to last so that a call to next() reaches the throw below.
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        int value = next;
        // The loop stops on reaching last instead of stepping past it, so nothing overflows. For
        // example, the span MAX_VALUE-1 to MAX_VALUE yields both values and then stops.
        if (value == last) {
            // This is reached only after last has been returned, or on an empty span.
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
