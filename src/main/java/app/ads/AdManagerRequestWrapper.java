/*
 * Manager-flavour request that AdRequestFactory builds for kind 0, wrapping a WrappedListener made
 * from its ResultWrapper; toString labels it AdManagerRequest.
 */
package app.ads;

import common.Intrinsics;

import app.bridge.WrappedListener;

/**
 * Request of the manager flavour; getRequest returns the listener as its AdRequest, and equality
 * follows the wrapped request.
 */
public final class AdManagerRequestWrapper implements AdRequest {

    public final WrappedListener request;

    public AdManagerRequestWrapper(WrappedListener request) {
        this.request = request;
    }

    public final com.google.android.gms.ads.AdRequest getRequest() {
        // No cast is needed because WrappedListener is itself a Google Mobile Ads AdRequest, so
        // the wrapped object is handed back unchanged.
        return this.request;
    }

    public final String toString() {
        return "AdManagerRequest(request=" + request + ")";
    }

    public final int hashCode() {
        // Requires a non-null request.
        return request.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdManagerRequestWrapper)) return false;
        AdManagerRequestWrapper that = (AdManagerRequestWrapper) other;
        if (!Intrinsics.areEqual(this.request, that.request)) return false;
        return true;
    }
}
