/*
 * A static entry point for Java callers that forwards to Timestamp's companion parse.
 */
package timestamps;

/** Reads the ISO-8601 times of track files. */
public final class TimestampParser {
    /** The time written in text, e.g. "2024-05-01T10:15:30Z". */
    public static Timestamp parse(String text) {
        return Timestamp.Companion.parse(text);
    }
}
