package app.launch;

/**
 * Started with the app to obtain the user's consent to ads.
 */
public interface ConsentProvider {
}
