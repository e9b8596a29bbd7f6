/*
 * Reports whether device storage is not low, as a Boolean state. getState looks up the last sticky
 * storage broadcast through the same filter that live tracking uses, so the starting value and the
 * updates watch the same two actions. After tracking starts, onBroadcastReceived sets true on
 * storage-okay and false on storage-low.
 */
package app.config.state;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import logging.ContinuationHolder;
import taskexecutor.TaskExecutor;

/**
 * Tracks whether the device storage is not low, for the controllers of the storage-not-low
 * constraint.
 */
public final class StorageNotLowTracker extends BroadcastReceiverConstraintTracker {
    public static final String TAG = ContinuationHolder.createTag("StorageNotLowTracker");

    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final Object getState() {
        // The storage broadcasts are sticky: the last one sent tells the current state.
        Intent intent = appContext.registerReceiver(null, createIntentFilter());
        if (intent == null || intent.getAction() == null) {
            // No broadcast yet means the storage has not been low since boot.
            return true;
        }
        // The filter lets through only these two actions. The default branch reports low if any
        // other action ever arrives.
        switch (intent.getAction()) {
            case Intent.ACTION_DEVICE_STORAGE_OK:
                return true;
            case Intent.ACTION_DEVICE_STORAGE_LOW:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    public final void onBroadcastReceived(Intent intent) {
        // An intent without an action is ignored and leaves the state unchanged.
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        ContinuationHolder.getInstance().debug(TAG, "Received " + action);
        if (Intent.ACTION_DEVICE_STORAGE_OK.equals(action)) {
            setState(true);
        } else if (Intent.ACTION_DEVICE_STORAGE_LOW.equals(action)) {
            setState(false);
        }
    }
}
