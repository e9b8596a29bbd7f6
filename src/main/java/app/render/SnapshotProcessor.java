/*
 * Turns a snapshot request into a PendingSnapshot and queues it on the owning SnapshotTask, with a
 * fallback that receives the same completion token.
 */
package app.render;

import app.concurrent.CompletionToken;
import app.concurrent.ResultCallback;
import app.runnables.PairTask;
import app.runnables.ValueTask;

// Queues a JPEG snapshot request on the surface processor.
public final class SnapshotProcessor implements ResultCallback {
    public final SnapshotTask processor;
    public final int jpegQuality;
    public final int rotationDegrees;

    public SnapshotProcessor(SnapshotTask snapshotTask, int jpegQuality, int rotationDegrees) {
        this.processor = snapshotTask;
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public Object attach(CompletionToken completionToken) {
        SnapshotTask snapshotTask = this.processor;
        snapshotTask.getClass();
        PendingSnapshot pendingSnapshot = new PendingSnapshot(this.jpegQuality, this.rotationDegrees, completionToken);
        snapshotTask.runSafely(new PairTask(snapshotTask, 27, pendingSnapshot), new ValueTask(15, completionToken));
        return "DefaultSurfaceProcessor#snapshot";
    }
}
