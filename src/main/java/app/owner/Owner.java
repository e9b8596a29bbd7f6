package app.owner;

/**
 * The fallback of the app bar's up navigation, used when the nav controller cannot go up.
 */
public interface Owner {
}
