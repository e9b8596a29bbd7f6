// Stand-in for the Mobile Ads SDK's AdManagerAdRequest: an AdRequest with the publisher's custom targeting.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AdManagerAdRequest extends AdRequest {
    private final Map<String, String> customTargeting;

    protected AdManagerAdRequest(Builder builder) {
        super(builder);
        this.customTargeting = Collections.unmodifiableMap(new LinkedHashMap<>(builder.customTargeting));
    }

    /**
     * Returns a map here, unlike the SDK, which returns a Bundle.
     */
    public Map<String, String> getCustomTargeting() { return customTargeting; }

    public static class Builder extends AbstractAdRequestBuilder<Builder> {
        final Map<String, String> customTargeting = new LinkedHashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        @Override
        protected Builder self() {
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
