/*
 * Reports whether the device is charging, as a Boolean state. getState reads the sticky battery
 * broadcast once to get the starting value. After that, broadcasts matching createIntentFilter
 * reach onBroadcastReceived, which updates the state. Both steps branch on API level 23: newer
 * devices use the charging actions and battery status, older ones use power connected or
 * disconnected and the plug type.
 */
package app.config.state;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import logging.ContinuationHolder;
import taskexecutor.TaskExecutor;

/**
 * Tracks whether the device is charging, for the controllers of the charging constraint.
 */
public final class BatteryChargingTracker extends BroadcastReceiverConstraintTracker {
    public static final String TAG = ContinuationHolder.createTag("BatteryChrgTracker");

    public BatteryChargingTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final Object getState() {
        // The sticky battery broadcast holds the current status; no receiver is registered.
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // No battery broadcast is available, so the tracker reports not charging.
        if (intent == null) {
            ContinuationHolder.getInstance().log(TAG, "getInitialState - null intent received");
            return false;
        }
        return isBatteryChangedIntentCharging(intent);
    }

    @Override
    public final IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        // The charging and discharging actions exist only from API 23 on. Older devices get only
        // the plug and unplug actions.
        if (Build.VERSION.SDK_INT >= 23) {
            filter.addAction(BatteryManager.ACTION_CHARGING);
            filter.addAction(BatteryManager.ACTION_DISCHARGING);
        } else {
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        }
        return filter;
    }

    @Override
    public final void onBroadcastReceived(Intent intent) {
        String action = intent.getAction();
        // An intent without an action is ignored and leaves the state as it was.
        if (action == null) {
            return;
        }
        ContinuationHolder.getInstance().debug(TAG, "Received " + action);
        switch (action) {
            case BatteryManager.ACTION_CHARGING:
            case Intent.ACTION_POWER_CONNECTED:
                setState(true);
                break;
            case BatteryManager.ACTION_DISCHARGING:
            case Intent.ACTION_POWER_DISCONNECTED:
                setState(false);
                break;
            default:
                break;
        }
    }

    /**
     * From API 23, both charging and full count as charging, so a full battery on the charger
     * stays true. A missing status reads as -1, which matches neither. On older devices any
     * nonzero plug type counts, and a missing extra defaults to 0, which means not charging.
     */
    private static boolean isBatteryChangedIntentCharging(Intent intent) {
        if (Build.VERSION.SDK_INT >= 23) {
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        }
        return intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }
}
