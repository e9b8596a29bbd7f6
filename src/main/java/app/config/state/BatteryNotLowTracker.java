/*
 * Reports whether the battery is not low, as a Boolean state. getState works out the starting
 * value from the charge share in the sticky battery broadcast. After that, only the battery-okay
 * and battery-low broadcasts change it, through onBroadcastReceived.
 */
package app.config.state;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import logging.ContinuationHolder;
import taskexecutor.TaskExecutor;

/**
 * Tracks whether the battery is not low, for the controllers of the battery-not-low constraint.
 */
public final class BatteryNotLowTracker extends BroadcastReceiverConstraintTracker {
    public static final String TAG = ContinuationHolder.createTag("BatteryNotLowTracker");

    /** The battery counts as low at or below this share of a full charge while discharging. */
    public static final float BATTERY_LOW_THRESHOLD = 0.15f;

    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final Object getState() {
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // No battery broadcast is available, so the battery is reported as low.
        if (intent == null) {
            ContinuationHolder.getInstance().log(TAG, "getInitialState - null intent received");
            return false;
        }
        // Worked cases: level 12 of scale 100 gives 0.12, which is low. Level 15 gives exactly
        // 0.15, which is still low because the test is strictly greater. Level 16 gives 0.16,
        // which is not low. If both level and scale are missing they read -1, so the share is 1.0
        // and the battery is not low.
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        float percent = level / (float) scale;
        // A battery of unknown status or one above the threshold is not low.
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || percent > BATTERY_LOW_THRESHOLD;
    }

    @Override
    public final IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    public final void onBroadcastReceived(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        ContinuationHolder.getInstance().debug(TAG, "Received " + action);
        // Okay sets true and low sets false. Any other action leaves the state unchanged.
        if (Intent.ACTION_BATTERY_OKAY.equals(action)) {
            setState(true);
        } else if (Intent.ACTION_BATTERY_LOW.equals(action)) {
            setState(false);
        }
    }
}
