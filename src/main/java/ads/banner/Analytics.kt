/*
 * Three constants without data; callers tell the banner sizes apart by switching on them.
 */
package ads.banner

/** The size of a banner: anchored adaptive (also the legacy form) or inline adaptive. */
enum class Analytics {
    ANCHORED_ADAPTIVE,
    ANCHORED_ADAPTIVE_LEGACY,
    INLINE_ADAPTIVE,
}
