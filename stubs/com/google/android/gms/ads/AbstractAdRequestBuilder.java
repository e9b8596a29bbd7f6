// Stand-in for the Mobile Ads SDK's AbstractAdRequestBuilder: what both request builders collect.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class AbstractAdRequestBuilder<S extends AbstractAdRequestBuilder<S>> {
    final Set<String> keywords = new LinkedHashSet<>();
    String contentUrl;
    final Map<Class<? extends MediationExtrasReceiver>, Bundle> networkExtras = new LinkedHashMap<>();

    protected AbstractAdRequestBuilder() {}

    public S addKeyword(String keyword) {
        keywords.add(keyword);
        return self();
    }

    public S setContentUrl(String contentUrl) {
        // Only null is refused here, while the Mobile Ads SDK also refuses an empty URL and one
        // longer than 512 characters.
        if (contentUrl == null) throw new NullPointerException("Content URL must be non-null.");
        this.contentUrl = contentUrl;
        return self();
    }

    /** Extras for the ad network whose adapter is adapterClass, e.g. AdMobAdapter's "collapsible" banner extra. */
    public S addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapterClass, Bundle networkExtras) {
        this.networkExtras.put(adapterClass, networkExtras);
        return self();
    }

    /** This builder, typed as the concrete builder. */
    protected abstract S self();
}
