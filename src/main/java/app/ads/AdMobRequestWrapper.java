package app.ads;

import common.Intrinsics;
import common.WrapperBase;

/**
 * Request of the mob flavour wrapping a WrapperBase; equality and hash follow the wrapped request,
 * so it must not be null.
 */
public final class AdMobRequestWrapper implements AdRequest {

    public final WrapperBase request;

    public AdMobRequestWrapper(WrapperBase request) {
        this.request = request;
    }

    public final WrapperBase getRequest() {
        return this.request;
    }

    public final String toString() {
        return "AdMobRequest(request=" + request + ")";
    }

    public final int hashCode() {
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
