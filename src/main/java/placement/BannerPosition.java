/*
 * Its constants double as BannerListener values wherever one is expected.
 */
package placement;

import app.bannerads.BannerListener;

/**
 * Where a banner is placed: below the screens, or inside a list.
 */
public enum BannerPosition implements BannerListener {
    Bottom,
    Inline
}
