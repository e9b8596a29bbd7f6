/*
 * Links a pending move to its host; started begins false, and nothing in this class sets it.
 */
package app.tasks2;

/** A pending move of a sheet to its host's expanded or collapsed state; started once it has begun. */
public final class TransitionState {
    public final TransitionHost host;
    public boolean started;

    public TransitionState(TransitionHost host) {
        this.host = host;
    }
}
