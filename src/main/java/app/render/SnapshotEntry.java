/*
 * Mutable record for one processing edge. Its spec, camera-transform flag and surface are fixed,
 * while consumerLinked and closed are flags set by whatever manages the edge.
 */
package app.render;

import processing.SettableSurface;
import stream.StreamSpec;

/** One edge of the processing graph: a stream with its surface, linked to one consumer at most. */
public final class SnapshotEntry {
    public final StreamSpec streamSpec;
    public final boolean hasCameraTransform;
    public final SettableSurface settableSurface;
    public boolean consumerLinked;
    public boolean closed;

    public SnapshotEntry(StreamSpec streamSpec, boolean hasCameraTransform, SettableSurface settableSurface) {
        this.streamSpec = streamSpec;
        this.hasCameraTransform = hasCameraTransform;
        this.settableSurface = settableSurface;
    }

    /** Fails once the edge is closed. */
    public void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
    }

    /** Gives up the edge's surface. */
    public void destroy() {
        // Only the surface is closed; the closed flag is left for the caller to set.
        settableSurface.close();
    }
}
