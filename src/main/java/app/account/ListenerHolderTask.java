/*
 * Abstract task bound to a RemoteConfigChangeListener, carrying a result code and extras for
 * subclasses to deliver. listener starts as Boolean.TRUE, and clear sets it to null under the
 * task's own lock. removeFromHolder clears it, then removes the task from the holder's listeners
 * list while holding that list's lock.
 */
package app.account;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ListenerHolderTask {

    public final RemoteConfigChangeListener holder;
    public final RemoteConfigChangeListener listenerHolder;
    public Object listener;
    public boolean delivered;
    public final int resultCode;
    public final Bundle extras;

    public ListenerHolderTask(RemoteConfigChangeListener client, int resultCode, Bundle bundle) {
        this.holder = client;
        Boolean valueOf = Boolean.TRUE;
        this.listenerHolder = client;
        this.listener = valueOf;
        this.delivered = false;
        this.resultCode = resultCode;
        this.extras = bundle;
    }

    public final void clear() {
        synchronized (this) {
            this.listener = null;
        }
    }

    public final void removeFromHolder() {
        clear();
        synchronized (this.listenerHolder.listeners) {
            this.listenerHolder.listeners.remove(this);
        }
    }

    public abstract void deliverResult(ConnectionResult connectionResult);

    public abstract boolean isReady();
}
