/*
 * Failure outcome of showing an ad, carrying the AdError it reported. Equality and hash follow
 * that error alone, and toString prints it under the label Error.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import common.Intrinsics;

public final class AdErrorState implements AdShowResult {

    public final AdError adError;

    public AdErrorState(AdError adError) {
        this.adError = adError;
    }

    public final String toString() {
        return "Error(adError=" + adError + ")";
    }

    public final int hashCode() {
        // Requires a non-null adError, since its hashCode is called directly.
        return adError.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdErrorState)) return false;
        AdErrorState that = (AdErrorState) other;
        if (!Intrinsics.areEqual(this.adError, that.adError)) return false;
        return true;
    }
}
