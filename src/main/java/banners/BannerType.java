/*
 * Two values; BannerSlot picks Collapsible when its constructor gets true, and sizes the container
 * by it.
 */
package banners;

/**
 * How a banner shows: a standard anchored banner, or one that opens large and collapses to the
 * anchored size.
 */
public enum BannerType {
    Standard,
    Collapsible
}
