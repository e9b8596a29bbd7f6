/*
 * An immutable key-value pair; CrashLogger.bundleOf reads both fields, and neither is checked for
 * null.
 */
package values;

/** A key and its value, as put into a bundle. */
public final class ImporterEntry {
    public final String first;
    public final Object second;

    public ImporterEntry(String first, Object second) {
        this.first = first;
        this.second = second;
    }
}
