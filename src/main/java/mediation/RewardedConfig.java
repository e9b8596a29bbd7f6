/*
 * The rewarded counterpart of the other configs: it holds just the watermark, passed up unchanged.
 */
package mediation;

/** What a mediation network is given to load one rewarded ad: its watermark. */
public final class RewardedConfig extends AdResponse {
    public RewardedConfig(String watermark) {
        super(watermark);
    }
}
