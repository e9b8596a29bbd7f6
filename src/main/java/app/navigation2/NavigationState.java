package app.navigation2;

/**
 * How a screen takes part in the app's navigation: as a keyed screen of its own, or inside
 * another screen.
 */
public interface NavigationState {
}
