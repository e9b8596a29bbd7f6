/*
 * Like the other format configs, this class only passes its watermark up to AdResponse.
 */
package mediation;

/** What a mediation network is given to load one interstitial: its watermark. */
public final class InterstitialConfig extends AdResponse {
    public InterstitialConfig(String watermark) {
        super(watermark);
    }
}
