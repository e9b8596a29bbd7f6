/*
 * Builds AdRequest wrappers from a builder chosen once, by kind: kind 0 gives the manager flavour
 * and kind 1 the AdMob flavour.
 */
package app.ads;

import com.google.android.gms.ads.AbstractAdRequestBuilder;

import core.AdRequestBuilder;
import common.WrapperBase;

import app.bridge.ResultWrapper;
import app.bridge.WrappedListener;

public final class AdRequestFactory extends AdRequestProvider {

    public final int kind;
    public final AbstractAdRequestBuilder<?> builder;

    public AdRequestFactory(int kind) {
        this.kind = kind;

        // Only kind 1 gets an AdRequestBuilder; every other kind, 0 included, gets a
        // ResultWrapper.
        if (kind != 1) {
            builder = new ResultWrapper();
        } else {
            builder = new AdRequestBuilder();
        }
    }

    public final AdRequest createRequest() {
        // Each call wraps a new request around the same final builder, so one factory can hand out
        // many requests.
        switch (this.kind) {
            case 0:
                ResultWrapper resultWrapper = (ResultWrapper) this.builder;
                resultWrapper.getClass();
                return new AdManagerRequestWrapper(new WrappedListener(resultWrapper));
            default:
                AdRequestBuilder adRequestBuilder = (AdRequestBuilder) this.builder;
                adRequestBuilder.getClass();
                return new AdMobRequestWrapper(new WrapperBase(adRequestBuilder));
        }
    }
}
