/*
 * Two static helpers: joining text with a decimal number, and building a sequence of ints that
 * starts at 1.
 */
package messages;

/** Messages built from text and number parts. */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    /** The parts joined in order, as in {@code prefix + value + suffix}. */
    public static String format(String prefix, int value, String suffix) {
        // A null prefix or suffix is written as the text null.
        return prefix + value + suffix;
    }

    /** The ordinals 1 to count of an enum compiled to int constants, in declaration order. */
    public static int[] ordinals(int count) {
        // A count of 3 gives [1, 2, 3] and 0 gives an empty array; a negative count throws
        // NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
