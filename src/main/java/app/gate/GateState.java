/*
 * Lets the rewarded interstitial gate serve as an AdLoadListener by reporting its ad context as
 * the listener's ad type.
 */
package app.gate;

import app.ads.AdType;
import app.ads.fullscreen.AdLoadListener;

/**
 * The rewarded interstitial gate as a load listener: the ad type it guards is its ad context.
 */
public interface GateState extends AdLoadListener {
    AdType getAdContext();

    @Override
    default AdType getAdType() {
        return getAdContext();
    }
}
