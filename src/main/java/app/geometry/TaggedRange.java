/*
 * Immutable record of a label with an index and a length, plus a limit that the three-argument
 * constructor sets to -1. Callers therefore cannot tell a passed -1 from an omitted limit.
 */
package app.geometry;

public final class TaggedRange {
    public final String label;
    public final int index;
    public final int length;
    public final int limit;

    public TaggedRange(String label, int index, int length) {
        this.label = label;
        this.index = index;
        this.length = length;
        this.limit = -1;
    }

    public TaggedRange(String label, int index, int length, int limit) {
        this.label = label;
        this.index = index;
        this.length = length;
        this.limit = limit;
    }
}
