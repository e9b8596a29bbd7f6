// Stand-in for the Mobile Ads SDK's AdSize: banner sizes in dp, adaptive ones worked out from the screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final int FULL_WIDTH = -1;

    private final int width;
    private final int height;

    /**
     * Any width and height are accepted, while the Mobile Ads SDK throws for a negative width or
     * height other than its own full-width and auto-height markers.
     */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return width == FULL_WIDTH ? metrics.widthPixels : Math.round(width * metrics.density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    private static int widthDp(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return width == FULL_WIDTH ? Math.round(metrics.widthPixels / metrics.density) : width;
    }

    private static int screenHeightDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.heightPixels / metrics.density);
    }

    /** Anchored banners keep the 320x50 ratio, between 50 dp and 90 dp high and at most 15% of the screen. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int w = widthDp(context, width);
        int h = Math.max(50, Math.min(90, Math.min(Math.round(w * 50f / 320f), Math.round(screenHeightDp(context) * 0.15f))));
        return new AdSize(w, h);
    }

    /** Inline banners keep the 320x50 ratio, at least 50 dp and at most the screen's height. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        int w = widthDp(context, width);
        int h = Math.min(screenHeightDp(context), Math.max(50, Math.round(w * 50f / 320f)));
        return new AdSize(w, h);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdSize && ((AdSize) o).width == width && ((AdSize) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
