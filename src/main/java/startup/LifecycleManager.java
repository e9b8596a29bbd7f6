package startup;

/**
 * The app's lifecycle manager as the application holds it: it tracks the activities and runs the
 * start listeners.
 */
public interface LifecycleManager {
}
