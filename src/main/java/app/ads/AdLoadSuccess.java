/*
 * Success outcome of loading an ad, holding the loaded ad untyped as an Object.
 */
package app.ads;

import common.Intrinsics;

public final class AdLoadSuccess implements LoadResult {

    public final Object ad;

    public AdLoadSuccess(Object ad) {
        this.ad = ad;
    }

    public final String toString() {
        return "Success(ad=" + ad + ")";
    }

    public final int hashCode() {
        // A null ad hashes to 0 instead of throwing, so a success with no ad can still be hashed
        // and used as a map key.
        if (ad == null) {
            return 0;
        }

        return ad.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdLoadSuccess)) return false;
        AdLoadSuccess that = (AdLoadSuccess) other;
        if (!Intrinsics.areEqual(this.ad, that.ad)) return false;
        return true;
    }
}
