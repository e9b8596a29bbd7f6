// Stand-in for the Mobile Ads SDK's MobileAds: start-up reports the one stand-in adapter ready; no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    private static volatile RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static volatile InitializationStatus status;

    private MobileAds() {}

    /** Completes on the main thread; a second call reports the status of the first. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) throw new IllegalArgumentException("Context cannot be null.");
        synchronized (MobileAds.class) {
            if (status == null) {
                status = new InitializationStatus(Collections.singletonMap(
                        "com.google.android.gms.ads.MobileAds",
                        new AdapterStatus(AdapterStatus.State.READY, "stand-in", 0)));
            }
        }
        if (listener != null) {
            InitializationStatus result = status;
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(result));
        }
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("Null passed to setRequestConfiguration.");
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
