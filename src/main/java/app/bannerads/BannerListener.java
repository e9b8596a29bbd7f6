package app.bannerads;

/**
 * What a banner holder is told about its banner's place, which its load and analytics use.
 */
public interface BannerListener {
}
