/*
 * Broadcast receiver that passes each broadcast to the object it was built with. The kind says
 * what that owner is, and only kind 1, a constraint tracker, is handled.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.config.state.BroadcastReceiverConstraintTracker;

/** Broadcast receiver that hands each broadcast on to its owner, chosen by kind. */
public final class ReceiverAdapter extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public ReceiverAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Kind 1: the owner is a constraint tracker, which reads its new state from the intent.
        if (kind != 1) {
            // An unknown kind fails on the first broadcast, not when the receiver is built.
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        // A null intent is dropped, so the tracker never receives one.
        if (intent != null) {
            ((BroadcastReceiverConstraintTracker) owner).onBroadcastReceived(intent);
        }
    }
}
