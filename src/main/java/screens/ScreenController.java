/*
 * Pairs a screen with the navigator that opens it; the navigator is fixed at construction.
 */
package screens;

/** A screen's controller: its navigator opens the screen. */
public final class ScreenController {
    public final ScreenNavigator navigator;

    public ScreenController(ScreenNavigator navigator) {
        this.navigator = navigator;
    }
}
