/*
 * Has exactly two constants, so code that switches on it covers both networks.
 */
package app.ads4;

/**
 * The ad network that serves the requests; it picks the request builder.
 */
public enum AdProvider {
    ADMOB,
    ADMANAGER
}
