package messages;

/** Messages built from text and number parts. */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    /** The parts joined in order, as in {@code prefix + value + suffix}. */
    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
