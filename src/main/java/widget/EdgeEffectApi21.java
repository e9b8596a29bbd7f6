/*
 * A static bridge that calls the platform's two-argument onPull directly, without androidx, so it
 * needs API 21.
 */
package widget;

import android.widget.EdgeEffect;

/** EdgeEffect calls of API 21. */
public final class EdgeEffectApi21 {
    private EdgeEffectApi21() {
    }

    /** Pulls the effect by deltaDistance at the touch point displacement (0..1 across the edge). */
    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
