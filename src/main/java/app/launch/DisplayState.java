package app.launch;

/**
 * What an app-start listener did for the started activity: nothing, or shown something.
 */
public interface DisplayState {
}
