package androidx.appcompat.widget;

import java.util.List;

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

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                // A tracker's new state goes to each listener of the snapshot taken with it.
                ConstraintTracker tracker = (ConstraintTracker) first;
                for (Object listener : (List) second) {
                    ConstraintController controller = (ConstraintController) listener;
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
