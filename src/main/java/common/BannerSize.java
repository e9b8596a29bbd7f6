/*
 * Holds a banner's size in dp with its fluid and inline adaptive flags and height limits, and
 * converts width and height to pixels for a context's screen density.
 */
package common;

import android.content.Context;

/**
 * The size of a banner in density-independent pixels. A fluid banner takes the height its content
 * needs, up to autoHeight; an inline adaptive one is at most maxHeight high.
 */
public final class BannerSize {
    public final int width;
    public final int height;
    public final boolean fluid;
    public final boolean inlineAdaptive;
    public final int maxHeight;
    public final int autoHeight;

    public BannerSize(int width, int height, boolean fluid, boolean inlineAdaptive, int maxHeight, int autoHeight) {
        this.width = width;
        this.height = height;
        this.fluid = fluid;
        this.inlineAdaptive = inlineAdaptive;
        this.maxHeight = maxHeight;
        this.autoHeight = autoHeight;
    }

    /** A fixed size. */
    public BannerSize(int width, int height) {
        // Both flags false and both height limits 0.
        this(width, height, false, false, 0, 0);
    }

    public int getWidthInPixels(Context context) {
        // Rounded to the nearest pixel: 320 dp at density 2.75 is 880 px.
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        // Uses height alone, not maxHeight or autoHeight: 50 dp at density 1.5 is 75 px.
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
