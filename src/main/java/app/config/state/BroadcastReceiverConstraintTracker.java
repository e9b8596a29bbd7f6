/*
 * Ties a tracker's observation period to a broadcast receiver. startTracking registers the one
 * receiver field with the application context, using the filter the subclass builds, and
 * stopTracking unregisters that same instance. Subclasses supply the filter and react to each
 * delivered intent in onBroadcastReceived.
 */
package app.config.state;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.core.ReceiverAdapter;
import logging.ContinuationHolder;
import taskexecutor.TaskExecutor;

/**
 * Constraint tracker that registers a broadcast receiver for its intent filter
 * when tracking starts and unregisters it when tracking stops.
 */
public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {

    public static final String TAG = ContinuationHolder.createTag("BrdcstRcvrCnstrntTrckr");
    /**
     * Created once per tracker, so stopTracking unregisters the very instance startTracking
     * registered. Unregistering it while it is not registered makes the framework throw
     * IllegalArgumentException.
     */
    public final ReceiverAdapter receiver = new ReceiverAdapter(1, this);

    public BroadcastReceiverConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final void startTracking() {
        ContinuationHolder.getInstance().log(TAG,String.format("%s: registering receiver",
                getClass().getSimpleName()));
        IntentFilter filter = createIntentFilter();
        appContext.registerReceiver(receiver, filter);
    }

    @Override
    public final void stopTracking() {
        ContinuationHolder.getInstance().log(TAG,String.format("%s: unregistering receiver",
                getClass().getSimpleName()));
        appContext.unregisterReceiver(receiver);
    }

    public abstract IntentFilter createIntentFilter();
    public abstract void onBroadcastReceived(Intent intent);
}
