/*
 * A Runnable that hands its action to p_2.b when run, so both the add and the drain that follows
 * happen on whichever thread executes it.
 */
package androidx.lifecycle;

import app.support.PendingAction;

/** Kind 0: adds the action to the queue, from the thread that runs this. */
public final class p1_2 implements Runnable {
    public final p_2 queue;
    public final PendingAction action;
    public final int kind;

    public p1_2(p_2 queue, PendingAction action, int kind) {
        this.queue = queue;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        queue.b(action);
    }
}
