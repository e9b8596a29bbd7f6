package com.quanoria.android.apps.gps.compass.lib.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.quanoria.android.apps.gps.compass.lib.android.ui.compass.CompassView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A compact view that hosts a compass view filling its whole area
 */
public final class CompactCompassView extends RelativeLayout {
    /**
     * Creates the view and adds the compass view to it
     *
     * @param context A context object
     * @param attrs   The attributes of the view
     */
    public CompactCompassView(final Context context, AttributeSet attrs) {
        // The superclass constructor must run first, so the context check can only follow it.
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");

        final View view = new CompassView(context);
        // Filling both dimensions makes the compass cover the whole area of this layout.
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        addView(view);
    }
}
