package app.navigation2;

/**
 * A navigation state that is a fixed value rather than computed per screen.
 */
public interface ConfigValue extends NavigationState {
}
