/*
 * An immutable pair: both references are fixed at construction, but the objects behind them are
 * neither copied nor checked for null.
 */
package basics;

/** A pair of values; first is the key it is looked up by. */
public final class ImporterEntry {
    public final Object first;
    public final Object second;

    public ImporterEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
