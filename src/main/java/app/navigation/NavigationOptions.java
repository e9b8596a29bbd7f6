package app.navigation;

/** How a navigator is to open a destination; the navigators here take the default way. */
public final class NavigationOptions {
}
