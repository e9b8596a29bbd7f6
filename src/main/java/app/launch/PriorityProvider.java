/*
 * Supplies the priority of an app-start listener, which registration requires to be between 0 and
 * 1.
 */
package app.launch;

public interface PriorityProvider {
    double getPriority();
}
