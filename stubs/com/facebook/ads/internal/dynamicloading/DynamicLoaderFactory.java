// Stand-in for Meta Audience Network's DynamicLoaderFactory: its media views are grey placeholders.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public final class DynamicLoaderFactory {
    /**
     * Every media view gets a plain light grey child that fills it, in place of the image or video
     * that Audience Network loads.
     */
    private static final DynamicLoader LOADER = () -> (params, mediaView) -> {
        View placeholder = new View(params.getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        mediaView.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    };

    private DynamicLoaderFactory() {}

    public static DynamicLoader makeLoader(Context context) {
        if (context == null) throw new IllegalArgumentException("context is null");
        return LOADER;
    }
}
