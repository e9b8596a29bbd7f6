/*
 * Cleanup callback that releases one input SurfaceTexture and its Surface, then lowers the
 * processor's surface count.
 */
package app.render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.functions.ValueConsumer;

// Releases the input surface texture and surface, then updates the processor's surface count.
public final class SurfaceReleaser implements ValueConsumer {
    public final SnapshotTask processor;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaser(SnapshotTask snapshotTask, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = snapshotTask;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        SnapshotTask snapshotTask = this.processor;
        snapshotTask.getClass();
        this.surfaceTexture.setOnFrameAvailableListener(null);
        this.surfaceTexture.release();
        this.surface.release();
        snapshotTask.surfaceCount--;
        snapshotTask.releaseIfDone();
    }
}
