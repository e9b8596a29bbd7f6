/*
 * Runs queued actions strictly in order, one at a time.
 */
package androidx.lifecycle;

import java.util.ArrayDeque;

import app.support.PendingAction;

/** A queue of pending actions that runs them in order, one at a time. */
public final class p_2 {
    private final ArrayDeque<PendingAction> queue = new ArrayDeque<>();
    private boolean draining;

    /** Adds the action and runs the queue. */
    public void b(PendingAction action) {
        queue.add(action);
        drain();
    }

    private void drain() {
        // This is a nested call from inside a running action. The outer loop will reach the new
        // action, so returning here keeps the order.
        if (draining) {
            return;
        }
        draining = true;
        try {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        } finally {
            // The flag is reset in finally so a throwing action cannot block the queue for good.
            // Actions left behind then run on the next add.
            draining = false;
        }
    }
}
