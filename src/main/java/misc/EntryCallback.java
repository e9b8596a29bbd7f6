/*
 * Observes a lifecycle and, when that lifecycle reaches ON_DESTROY, hands the stored back stack
 * entry to the host. It ignores every other event.
 */
package misc;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.navigation.NavigationBackStackEntry;
import navigator.NavigatorHost;

/** Watches the view of an entry's fragment (kind 1) and tells the host when it is destroyed. */
public final class EntryCallback implements LifecycleEventObserver {
    public final NavigatorHost host;
    public final int kind;
    public final NavigationBackStackEntry entry;

    public EntryCallback(NavigatorHost host, int kind, NavigationBackStackEntry entry) {
        this.host = host;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // ON_DESTROY is a lifecycle's last event, so the host hears of this entry at most once
            // per registration.
            host.onEntryDestroyed(entry);
        }
    }
}
