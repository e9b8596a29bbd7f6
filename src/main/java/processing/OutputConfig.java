/*
 * Immutable holder for one output's settings, with every field public and final.
 */
package processing;

import android.graphics.Rect;

/**
 * How one output of a surface processor is made from its input: the output format, the crop of
 * the input, the rotation in degrees and whether it is mirrored.
 */
public final class OutputConfig {
    public final int format;
    /**
     * Stored as given, not copied, so a caller that later changes the Rect changes this config
     * too.
     */
    public final Rect cropRect;
    public final int rotationDegrees;
    public final boolean mirroring;

    public OutputConfig(int format, Rect cropRect, int rotationDegrees, boolean mirroring) {
        this.format = format;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
