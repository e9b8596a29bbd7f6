/*
 * Immutable holder that passes a Context and a LocalStorage together to the geocoding code; both
 * are public final fields set once.
 */
package sources;

import android.content.Context;

import app.media.LocalStorage;
import common.Intrinsics;

/**
 * The geocoding source of the location screens: the app context it reads from and the user's
 * stored settings.
 */
public final class GeocoderSource {
    public final Context context;
    public final LocalStorage localStorage;

    public GeocoderSource(Context context, LocalStorage localStorage) {
        // Both arguments go through the Intrinsics checks before either field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.context = context;
        this.localStorage = localStorage;
    }
}
