/*
 * Immutable record of a camera stream's settings: public final fields that the constructor stores
 * as given, with no checks or defaults.
 */
package stream;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.impl.Config;

import camera.DynamicRange;

/**
 * What a camera stream was set up with: its resolution, dynamic range, the frame rate range it
 * expects and, optionally, extra options for the implementation.
 */
public final class StreamSpec {
    public final Size resolution;
    public final DynamicRange dynamicRange;
    /**
     * Raw Range, so its element type is not fixed here.
     */
    public final Range expectedFrameRateRange;
    /**
     * May be null when the implementation needs no extra options.
     */
    public final Config implementationOptions;

    public StreamSpec(Size resolution, DynamicRange dynamicRange, Range expectedFrameRateRange, Config implementationOptions) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.implementationOptions = implementationOptions;
    }
}
