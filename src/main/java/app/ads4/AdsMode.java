/*
 * Exactly three modes, and code that switches on them must cover all of them.
 */
package app.ads4;

/**
 * How ads run: Debug uses the test unit ids, Release the configured ones, NoAds shows none.
 */
public enum AdsMode {
    Debug,
    Release,
    NoAds
}
