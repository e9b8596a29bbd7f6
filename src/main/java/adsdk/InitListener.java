/*
 * A callback with two outcomes; a failure carries the AdError that describes it.
 */
package adsdk;

import com.google.android.gms.ads.AdError;

/** Told when the network's SDK has started, or why it could not. */
public interface InitListener {
    void onInitSuccess();

    void onInitFailure(AdError error);
}
