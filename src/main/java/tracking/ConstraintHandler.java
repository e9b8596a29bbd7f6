/*
 * Joins several constraint controllers into one verdict per work spec id. Each controller reports
 * to this handler, which filters the ids under one lock and passes on those that no controller
 * holds back.
 */
package tracking;

import java.util.ArrayList;
import java.util.List;

import work.constraints.ConstraintController;
import work.constraints.ConstraintListener;

/**
 * Listens to a set of constraint controllers and tells its callback which work specs have every
 * constraint met.
 */
public final class ConstraintHandler implements ConstraintListener {
    public final Object lock = new Object();
    public ConstraintCallback callback;
    public final ConstraintController[] controllers;

    public ConstraintHandler(ConstraintCallback callback, ConstraintController... controllers) {
        this.callback = callback;
        this.controllers = controllers;
        for (ConstraintController controller : controllers) {
            // A controller keeps a single listener field, so building another handler on the same
            // controller replaces this one.
            controller.listener = this;
        }
    }

    /** Passes on the ids among workSpecIds that no controller holds back. */
    public final void onConstraintMet(List workSpecIds) {
        synchronized (lock) {
            List met = new ArrayList();
            for (Object id : workSpecIds) {
                if (areAllConstraintsMet(id)) {
                    met.add(id);
                }
            }
            // With a null callback the filter still runs but its result is dropped; an empty input
            // passes on an empty list.
            if (callback != null) {
                callback.onAllConstraintsMet(met);
            }
        }
    }

    /** True when no controller that watches the spec id has a current value that holds it back. */
    public final boolean areAllConstraintsMet(Object workSpecId) {
        // This is the same lock as in onConstraintMet; Java monitors are reentrant, so the nested
        // call does not block.
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object value = controller.currentValue;
                // A null currentValue never holds an id back. Example: with ids [a, b] and one
                // controller that is constrained and matches a, only [b] is passed on.
                if (value != null && controller.isConstrained(value) && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    return false;
                }
            }
            return true;
        }
    }
}
