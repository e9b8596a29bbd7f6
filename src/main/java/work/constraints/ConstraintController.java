/*
 * Base for controllers that watch one ConstraintTracker on behalf of the work specs needing a
 * particular constraint. updateConstraints collects the ids of the specs that hasConstraint
 * accepts. It then joins or leaves the tracker's listener set and reports the current state.
 * notifyListener turns a state into met or not met by calling the subclass's isConstrained. The
 * tracker is shared, so registration happens under its lock.
 */
package work.constraints;

import work.ContinuationHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.config.state.ConstraintTracker;

import tracking.ConstraintCallback;
import tracking.ConstraintHandler;

import specs.WorkSpec;

public abstract class ConstraintController<T> {
    /**
     * Ids of the specs from the latest updateConstraints call for which hasConstraint returned
     * true. The list is rebuilt on each call.
     */
    public final ArrayList matchingWorkSpecIds = new ArrayList();
    public ConstraintListener listener;
    /**
     * Last tracker state this controller received. It is null until the first registration.
     */
    public Object currentValue;
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(Object value);

    public final void updateConstraints(Collection workSpecs) {
        this.matchingWorkSpecIds.clear();
        Iterator it = workSpecs.iterator();
        while (it.hasNext()) {
            WorkSpec workSpec = (WorkSpec) it.next();
            if (hasConstraint(workSpec)) {
                this.matchingWorkSpecIds.add(workSpec.id);
            }
        }
        if (this.matchingWorkSpecIds.isEmpty()) {
            // With no matching specs the controller leaves the tracker, and notifyListener then
            // reports nothing because the id list is empty.
            this.tracker.removeListener(this);
        } else {
            // Register with the tracker; the first listener reads the initial state and starts tracking.
            ConstraintTracker tracker = this.tracker;
            synchronized (tracker.lock) {
                // add is false when the controller is already registered, so the initial read and
                // startTracking happen only for the very first listener.
                if (tracker.listeners.add(this)) {
                    if (tracker.listeners.size() == 1) {
                        tracker.currentState = tracker.getState();
                        ContinuationHolder.get().debug(ConstraintTracker.TAG,
                                String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState));
                        tracker.startTracking();
                    }
                    // The shared tracker state is cached as currentValue before it is reported.
                    Object state = this.currentValue = tracker.currentState;
                    notifyListener(this.listener, state);
                }
            }
        }
        // Reports the cached state again after every update. This is how a changed id list reaches
        // the listener when the controller was already registered.
        notifyListener(this.listener, this.currentValue);
    }

    public final void notifyListener(ConstraintListener listener, Object currentState) {
        // Nothing is reported when there are no matching ids or no listener.
        if (!this.matchingWorkSpecIds.isEmpty() && listener != null) {
            // A non-null state that isConstrained rejects counts as met. A null or constrained
            // state goes to onAllConstraintsNotMet under the handler's lock. For example, a
            // charging controller given false reports not met.
            if (currentState != null && !isConstrained(currentState)) {
                ((ConstraintHandler) listener).onConstraintMet(this.matchingWorkSpecIds);
            } else {
                ConstraintHandler handler = (ConstraintHandler) listener;
                synchronized (handler.lock) {
                    ConstraintCallback callback = handler.callback;
                    if (callback != null) {
                        callback.onAllConstraintsNotMet(this.matchingWorkSpecIds);
                    }
                }
            }
        }
    }
}
