/*
 * Plain Google Mobile Ads request behind the AdRequest interface. AdRequestFactory builds it for
 * kind 1, passing a WrapperBase over its AdRequestBuilder.
 */
package app.ads;

import common.Intrinsics;

public final class AdMobRequestWrapper implements AdRequest {

    public final com.google.android.gms.ads.AdRequest request;

    public AdMobRequestWrapper(com.google.android.gms.ads.AdRequest request) {
        this.request = request;
    }

    public final com.google.android.gms.ads.AdRequest getRequest() {
        return this.request;
    }

    public final String toString() {
        return "AdMobRequest(request=" + request + ")";
    }

    public final int hashCode() {
        // Wrappers with equal requests are equal, and the hash is the request's own, so the
        // request must be non-null.
        return request.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdMobRequestWrapper)) return false;
        AdMobRequestWrapper that = (AdMobRequestWrapper) other;
        if (!Intrinsics.areEqual(this.request, that.request)) return false;
        return true;
    }
}
