/*
 * Carries one output surface together with the input size, crop, rotation, mirroring and camera
 * config it was made with. Only closed can change after construction.
 */
package processing;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import stream.ProcessorConfig;

/** An output surface with the format, crop, rotation and mirroring the processor draws it with. */
public final class SurfaceOutput {
    public final Surface surface;
    public final int format;
    public final Size inputSize;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final boolean mirroring;
    public final ProcessorConfig camera;
    /**
     * Set only by close() and never cleared here, so once true it stays true.
     */
    public boolean closed;

    public SurfaceOutput(Surface surface, int format, Size inputSize, Rect cropRect, int rotationDegrees, boolean mirroring, ProcessorConfig camera) {
        this.surface = surface;
        this.format = format;
        this.inputSize = inputSize;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
        this.camera = camera;
    }

    /** Marks the output closed; the processor stops drawing into it. */
    public void close() {
        // Only flips the flag and does not release the surface.
        closed = true;
    }
}
