/*
 * Failure outcome of loading an ad, wrapping the LoadAdError. Two instances are equal when
 * Intrinsics.areEqual matches their errors, and the hash is the error's own.
 */
package app.ads;

import common.Intrinsics;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadError implements LoadResult {

    public final LoadAdError adError;

    public AdLoadError(LoadAdError adError) {
        this.adError = adError;
    }

    public final String toString() {
        return "Error(adError=" + adError + ")";
    }

    public final int hashCode() {
        // Requires a non-null adError, whose hashCode is called directly.
        return adError.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdLoadError)) return false;
        AdLoadError that = (AdLoadError) other;
        if (!Intrinsics.areEqual(this.adError, that.adError)) return false;
        return true;
    }
}
