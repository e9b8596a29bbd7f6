/*
 * Gives a listener registration value semantics so it can key hash sets and maps: two tokens match
 * only when they hold the very same listener object under equal type strings.
 */
package listeners;

/** Names a registered listener: the listener itself and the type it was registered under. */
public final class ListenerToken {
    public final Object listener;
    public final String type;

    public ListenerToken(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenerToken)) {
            return false;
        }
        ListenerToken that = (ListenerToken) other;
        return listener == that.listener && type.equals(that.type);
    }

    @Override
    public int hashCode() {
        // Identity hash, so that it agrees with the == test that equals applies to the listener.
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
