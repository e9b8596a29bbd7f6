/*
 * A one-method callback; execute takes and returns nothing, so any state lives in the
 * implementation.
 */
package actions;

/** An action run later, e.g. starting an activity once its host is ready. */
public interface ActionRunner {
    void execute();
}
