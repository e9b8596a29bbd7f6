package util;

/**
 * Steps of the generated equals/hashCode/toString code of the data classes.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds the hash of a non-null value to the running hash, then multiplies for the next field. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Like combine, with 0 for a null value. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the last field and the closing text and returns the whole string. */
    public static String appendSuffixed(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The message followed by the number. */
    public static String format(String message, int value) {
        return message + value;
    }
}
