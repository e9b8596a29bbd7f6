/*
 * A static helper that hands the context to MapStylesKt.nightMapStyle; the private constructor
 * blocks instances.
 */
package ub;

import android.content.Context;

import com.google.android.gms.maps.model.MapStyleOptions;

import mapstyle.MapStylesKt;

/** The map styles of the app's themes. */
public final class b_2 {
    private b_2() {
    }

    /** The map's style in night mode. */
    public static MapStyleOptions r0(Context context) {
        return MapStylesKt.nightMapStyle(context);
    }
}
