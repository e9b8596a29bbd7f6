/*
 * A flag that is set once under its own lock; readers must take the same lock to see the write.
 */
package app.fragment;

/** Whether an activity has reported itself fully drawn; read and written under lock. */
public final class DrawState {
    public final Object lock = new Object();
    public boolean ready;

    /** Marks the activity fully drawn. */
    public void reportFullyDrawn() {
        synchronized (lock) {
            ready = true;
        }
    }
}
