/*
 * A single no-argument callback for deferred transition steps.
 */
package transition;

/** A transition step queued to run later. */
public interface PendingAction {
    void execute();
}
