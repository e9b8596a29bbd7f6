/*
 * Serves as an AsyncFunction in a future chain. apply receives the Surface that arrived and checks
 * the output edge. It returns an already resolved future holding either a new SurfaceOutput built
 * from the captured fields or an IllegalStateException.
 */
package processing;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import app.render.SnapshotEntry;
import futureutils.AsyncFunction;
import stream.ProcessorConfig;

/** Turns the surface of a linked output edge into the output that the processor draws into. */
public final class SurfaceOutputFunction implements AsyncFunction {
    public final SnapshotEntry output;
    public final SettableSurface surface;
    public final int format;
    public final Size inputSize;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final boolean mirroring;
    public final ProcessorConfig camera;

    public SurfaceOutputFunction(SnapshotEntry output, SettableSurface surface, int format, Size inputSize, Rect cropRect,
                                 int rotationDegrees, boolean mirroring, ProcessorConfig camera) {
        this.output = output;
        this.surface = surface;
        this.format = format;
        this.inputSize = inputSize;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
        this.camera = camera;
    }

    @Override
    public ListenableFuture apply(Object input) {
        ResolvableFuture<SurfaceOutput> result = ResolvableFuture.create();
        // closed is read when apply runs, not at construction, so an edge closed in the meantime
        // fails the result.
        if (output.closed) {
            result.setException(new IllegalStateException("Output edge is closed."));
        } else {
            // The cast expects a Surface. Any other input throws ClassCastException out of apply
            // instead of failing the future.
            result.set(new SurfaceOutput((Surface) input, format, inputSize, cropRect, rotationDegrees, mirroring, camera));
        }
        // Returned already resolved, so the chain continues at once with no further asynchronous
        // work.
        return result;
    }
}
