/*
 * Fans each changed value out to the Function1 subscribers that the holder keeps as a Set in its
 * firstValue.
 */
package observers;

import java.util.ArrayList;
import java.util.Set;

import app.config.state.ConfigurableHolder;
import kotlin.jvm.functions.Function1;

/** Observer that an observable source calls on a change; kind 0 passes the value to a holder's subscribers. */
public final class ChangeObserver {
    public final int kind;
    public final ConfigurableHolder holder;

    public ChangeObserver(int kind, ConfigurableHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    /** Hands the new value to every subscriber in the holder's set (its firstValue). */
    public void onChanged(Object value) {
        Set subscribers = (Set) holder.firstValue;
        // Before any set exists there are no subscribers, so the change is dropped.
        if (subscribers == null) {
            return;
        }
        ArrayList copy;
        // The set is copied under its own lock, so changes to it during delivery cannot break the
        // loop. Any code that changes the set must take the same lock.
        synchronized (subscribers) {
            copy = new ArrayList(subscribers);
        }
        // The callbacks run outside the lock, on the caller's thread, in the set's iteration
        // order.
        for (Object subscriber : copy) {
            ((Function1) subscriber).invoke(value);
        }
    }
}
