/*
 * An immutable value of four network flags with equality over all of them, so two reads of the
 * same state compare equal.
 */
package tracking;

/** The state of the device's network as the constraint controllers read it. */
public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState that = (NetworkState) other;
        return connected == that.connected && validated == that.validated && metered == that.metered && notRoaming == that.notRoaming;
    }

    @Override
    public int hashCode() {
        // Example: with all four flags true the hash goes 1, 32, 993 and ends at 30784; equal
        // states always hash the same.
        int hash = connected ? 1 : 0;
        hash = 31 * hash + (validated ? 1 : 0);
        hash = 31 * hash + (metered ? 1 : 0);
        return 31 * hash + (notRoaming ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints like "[ Connected=true Validated=false Metered=false NotRoaming=true ]".
        return "[ Connected=" + connected + " Validated=" + validated + " Metered=" + metered + " NotRoaming=" + notRoaming + " ]";
    }
}
