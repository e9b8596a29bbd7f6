/*
 * Static forwarders to logging.ContinuationHolder's getInstance and createTag that return their
 * results unchanged; the class itself cannot be instantiated.
 */
package work;

/** The background work code's logger under the name its controllers use; see logging.ContinuationHolder. */
public final class ContinuationHolder {
    private ContinuationHolder() {
    }

    /** The logger in use. */
    public static logging.ContinuationHolder get() {
        return logging.ContinuationHolder.getInstance();
    }

    /** The prefixed log tag for name. */
    public static String createTag(String name) {
        return logging.ContinuationHolder.createTag(name);
    }
}
