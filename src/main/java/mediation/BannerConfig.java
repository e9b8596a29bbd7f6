/*
 * The only config that carries more than the watermark: adSize is stored as it is passed, with no
 * check.
 */
package mediation;

import common.BannerSize;

/** What a mediation network is given to load one banner: its watermark and the size asked for. */
public final class BannerConfig extends AdResponse {
    public final BannerSize adSize;

    public BannerConfig(String watermark, BannerSize adSize) {
        super(watermark);
        this.adSize = adSize;
    }
}
