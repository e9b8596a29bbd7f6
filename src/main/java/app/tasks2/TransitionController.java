/*
 * Abstract base of sheet transition logic: subclasses define the expand, collapse and finish
 * moves, and callers read or set the public state.
 */
package app.tasks2;

/** The state machine of a sheet transition: its state and the moves between expanded, collapsed and finished. */
public abstract class TransitionController {
    /** The current state (2 collapsing, 4 finishing, 7 settled, ...). */
    public int state;

    public abstract void expand(boolean animate);

    public abstract void collapse(boolean animate);

    public abstract void finish();
}
