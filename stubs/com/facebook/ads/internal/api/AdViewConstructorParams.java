// Stand-in for Meta Audience Network's AdViewConstructorParams: the context an ad view was made with.
package com.facebook.ads.internal.api;

import android.content.Context;

public final class AdViewConstructorParams {
    private final Context context;

    public AdViewConstructorParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
