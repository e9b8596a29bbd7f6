/*
 * Static bridges to EdgeEffectCompat's pull-distance calls.
 */
package widget;

import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;

/** EdgeEffect calls of API 31, which track the pulled distance; androidx.core does the work. */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    /** Pulls the effect and returns the part of deltaDistance that it consumed. */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        // Below API 31, androidx falls back to onPull and returns all of deltaDistance.
        return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
    }

    /** The pull distance of the effect, 0 when it is at rest. */
    public static float getDistance(EdgeEffect edgeEffect) {
        // Below API 31 this is always 0, since older effects keep no distance.
        return EdgeEffectCompat.getDistance(edgeEffect);
    }
}
