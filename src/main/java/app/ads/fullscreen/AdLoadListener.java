/*
 * Callbacks for a full-screen ad: cancel, type, failures and readiness.
 */
package app.ads.fullscreen;

import app.ads.AdType;

import com.google.android.gms.ads.AdError;

public interface AdLoadListener {
    void cancel();

    AdType getAdType();

    void onFailed(AdError adError, boolean isFinal);

    Boolean isReady();
}
