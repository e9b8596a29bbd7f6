/*
 * Value wrapper for a possibly null LoadAdError. In AdController, null marks a successful load.
 * equals and hashCode use only the wrapped error, so two wrappers of null are equal and both hash
 * to 0.
 */
package app.startup2;

import common.Intrinsics;
import com.google.android.gms.ads.LoadAdError;

public final class LoadAdErrorCompat {
    public final LoadAdError loadAdError;

    public LoadAdErrorCompat(LoadAdError loadAdError) {
        this.loadAdError = loadAdError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadAdErrorCompat)) {
            return false;
        }
        LoadAdErrorCompat loadAdErrorCompat = (LoadAdErrorCompat) obj;
        return Intrinsics.areEqual(this.loadAdError, loadAdErrorCompat.loadAdError);
    }

    @Override
    public final int hashCode() {
        LoadAdError loadAdError = this.loadAdError;
        return 0 + (loadAdError == null ? 0 : loadAdError.hashCode());
    }

    @Override
    public final String toString() {
        return "LoadAdErrorCompat(loadAdError=" + this.loadAdError + ")";
    }
}
