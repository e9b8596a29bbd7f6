/*
 * A Runnable whose kind picks one of three casts of first and second: it sets a recreation token,
 * unregisters lifecycle callbacks, or pushes a tracker's state to a list of controllers. Both
 * constructors store the same fields, and any other kind throws only when run.
 */
package androidx.appcompat.widget;

import android.app.Application;

import java.util.List;

import recreate.ActivityCallbacks;

import app.config.state.ConstraintTracker;
import work.constraints.ConstraintController;

/** A job posted to another thread; kind chooses what it runs with first and second. */
public final class j_2 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public j_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    /**
     * Takes kind after second; it fills the same fields as the other constructor.
     */
    public j_2(Object first, Object second, int kind) {
        this(first, kind, second);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                // Marks the relaunch under way with the activity's token.
                ((ActivityCallbacks) first).currentlyRecreatingToken = second;
                return;
            case 4:
                // The relaunch is over: the callbacks stop following the activity.
                ((Application) first).unregisterActivityLifecycleCallbacks((ActivityCallbacks) second);
                return;
            case 8: {
                // A tracker's new state goes to each listener of the snapshot taken with it.
                ConstraintTracker tracker = (ConstraintTracker) first;
                // second must be a List whose items are all ConstraintController, or the cast
                // inside the loop throws ClassCastException.
                for (Object listener : (List) second) {
                    ConstraintController controller = (ConstraintController) listener;
                    // Each controller stores the value as its currentValue before notifying its
                    // own listener with that stored value.
                    controller.currentValue = tracker.currentState;
                    controller.notifyListener(controller.listener, controller.currentValue);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
