/*
 * d writes into the caller's builder, which keeps the decimal number and the suffix afterwards.
 * For example, a builder holding "n=" with value 5 and suffix "m" returns "n=5m".
 */
package z;

/**
 * String building helpers of compiled code.
 */
public final class y_2 {
    private y_2() {
    }

    /** Appends the number and the suffix to the builder and returns the whole text. */
    public static String d(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
