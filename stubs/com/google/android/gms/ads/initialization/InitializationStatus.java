// Stand-in for the Mobile Ads SDK's InitializationStatus: each adapter's state after MobileAds.initialize.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

/**
 * A class here; the SDK declares an interface.
 */
public final class InitializationStatus {
    private final Map<String, AdapterStatus> adapterStatusMap;

    public InitializationStatus(Map<String, AdapterStatus> adapterStatusMap) {
        this.adapterStatusMap = Collections.unmodifiableMap(adapterStatusMap);
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return adapterStatusMap;
    }
}
