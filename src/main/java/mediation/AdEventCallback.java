/*
 * Base of the banner, native, interstitial and app-open callbacks, which all extend it.
 */
package mediation;

/** Told of the clicks and impressions of a mediated ad. */
public interface AdEventCallback {
    void reportAdClicked();

    void reportAdImpression();
}
