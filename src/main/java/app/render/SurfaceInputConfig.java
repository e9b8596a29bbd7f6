/*
 * Immutable value pairing one SnapshotEntry input edge with a list of output configs; equals and
 * hashCode cover both.
 */
package app.render;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceInputConfig {
    public final SnapshotEntry surfaceEdge;
    public final List outConfigs;

    /**
     * A null edge throws NullPointerException. The list is stored as given, with no copy and no
     * null check.
     */
    public SurfaceInputConfig(SnapshotEntry snapshotEntry, ArrayList list) {
        if (snapshotEntry != null) {
            this.surfaceEdge = snapshotEntry;
            this.outConfigs = list;
            return;
        }
        throw new NullPointerException("Null surfaceEdge");
    }

    public final boolean equals(Object other) {
        return other == this || ((other instanceof SurfaceInputConfig) && this.surfaceEdge.equals(((SurfaceInputConfig) other).surfaceEdge) && this.outConfigs.equals(((SurfaceInputConfig) other).outConfigs));
    }

    public final int hashCode() {
        return ((this.surfaceEdge.hashCode() ^ 1000003) * 1000003) ^ this.outConfigs.hashCode();
    }

    public final String toString() {
        // toString labels the value "In" rather than with the class name.
        return "In{surfaceEdge=" + this.surfaceEdge + ", outConfigs=" + this.outConfigs + "}";
    }
}
