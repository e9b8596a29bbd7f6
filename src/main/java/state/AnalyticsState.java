/*
 * Static access point; the holder is created once, when the class initializes.
 */
package state;

/** Holds the analytics' shared {@link StateHolder}. */
public final class AnalyticsState {
    public static final StateHolder holder = new StateHolder();

    private AnalyticsState() {
    }
}
