/*
 * Immutable value recording one requested JPEG snapshot: its quality, its rotation, and the
 * completion token that finishes it.
 */
package app.render;

import app.concurrent.CompletionToken;

public final class PendingSnapshot {
    public final int jpegQuality;
    public final int rotationDegrees;
    public final CompletionToken completer;

    /**
     * The token is not null-checked here. A null token makes equals and hashCode throw
     * NullPointerException.
     */
    public PendingSnapshot(int jpegQuality, int rotationDegrees, CompletionToken completionToken) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completionToken;
    }

    public final boolean equals(Object other) {
        return other == this || ((other instanceof PendingSnapshot) && ((PendingSnapshot) other).jpegQuality == this.jpegQuality && ((PendingSnapshot) other).rotationDegrees == this.rotationDegrees && this.completer.equals(((PendingSnapshot) other).completer));
    }

    public final int hashCode() {
        // Same 1000003 mixing pattern as the other value types, applied to quality, then rotation,
        // then the token's hash.
        return ((((this.jpegQuality ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.completer.hashCode();
    }

    public final String toString() {
        return "PendingSnapshot{jpegQuality=" + this.jpegQuality + ", rotationDegrees=" + this.rotationDegrees + ", completer=" + this.completer + "}";
    }
}
