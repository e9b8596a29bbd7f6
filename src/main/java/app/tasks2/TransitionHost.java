/*
 * Holds a transition's controller and a mutable expanded flag that isExpanded reports; the flag is
 * false until something sets it.
 */
package app.tasks2;

/** The host of a sheet transition: its controller and whether it is to end expanded. */
public final class TransitionHost {
    public final TransitionController controller;
    public boolean expanded;

    public TransitionHost(TransitionController controller) {
        this.controller = controller;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
