package app.startup2;

/**
 * Implementers reach the shared AdController through Companion.eligibility.
 */
public interface Dependencies {
    // shared holder of the ad controller
    Providers Companion = Providers.INSTANCE;
}
