/*
 * Maps AdLoadListener onto the presenter's own methods, so implementers supply only isShown and
 * getAdContext, and getAdType and isReady follow from them.
 */
package presentation;

import app.ads.AdType;
import app.ads.fullscreen.AdLoadListener;

/**
 * A rewarded ad presenter as its holders see it: the ad it loads and whether that ad is on
 * screen, which is also its readiness as a load listener.
 */
public interface PresentationHost extends AdLoadListener {
    Boolean isShown();

    AdType getAdContext();

    @Override
    default AdType getAdType() {
        return getAdContext();
    }

    @Override
    default Boolean isReady() {
        return isShown();
    }
}
