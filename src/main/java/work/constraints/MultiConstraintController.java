/*
 * Single ConstraintController that covers several constraint kinds and switches its tracker, spec
 * test and state test on the mode fixed at construction. The constructor takes a tracker from the
 * ConfigurableHolder instance. hasConstraint reads the matching flag or network state of the
 * spec's constraints. isConstrained routes Boolean states to isFlagConstrained and NetworkState
 * values to isNetworkConstrained.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import app.config.state.ConfigurableHolder;

import work.CompletedExceptionally;

import tracking.NetworkState;

import specs.WorkSpec;

import settings.TrackingSettings;

// One controller for several constraint kinds, chosen by mode:
// 0 battery not low, 1 charging, 2 connected, 3 unmetered, any other value storage not low.
public final class MultiConstraintController extends ConstraintController {

    public final int mode;

    public MultiConstraintController(Context context, TrackingSettings trackingSettings, int mode) {
        // Mode 1 uses the charging tracker, 2 and 3 the network tracker, and 4 the storage
        // tracker. Mode 0 and every other value use the battery-not-low tracker.
        super((mode == 1)
                ? ConfigurableHolder.getInstance(context, trackingSettings).chargingTracker
                : (mode == 2 || mode == 3)
                ? ConfigurableHolder.getInstance(context, trackingSettings).networkTracker
                : (mode == 4)
                ? ConfigurableHolder.getInstance(context, trackingSettings).storageTracker
                : ConfigurableHolder.getInstance(context, trackingSettings).batteryNotLowTracker);
        this.mode = mode;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        boolean result = true;
        switch (this.mode) {
            case 0:
                return workSpec.constraints.batteryNotLow;
            case 1:
                return workSpec.constraints.charging;
            case 2:
                if (workSpec.constraints.state != CompletedExceptionally.CONNECTED) {
                    result = false;
                }
                return result;
            case 3:
                // An unmetered requirement also counts TEMPORARILY_UNMETERED from API 30. Below
                // 30, only UNMETERED matches.
                if (workSpec.constraints.state != CompletedExceptionally.UNMETERED && (Build.VERSION.SDK_INT < 30 || workSpec.constraints.state != CompletedExceptionally.TEMPORARILY_UNMETERED)) {
                    result = false;
                }
                return result;
            default:
                return workSpec.constraints.storageNotLow;
        }
    }

    @Override
    public final boolean isConstrained(Object value) {
        switch (this.mode) {
            case 0:
                return isFlagConstrained((Boolean) value);
            case 1:
                return isFlagConstrained((Boolean) value);
            case 2:
                return isNetworkConstrained((NetworkState) value);
            case 3:
                return isNetworkConstrained((NetworkState) value);
            default:
                return isFlagConstrained((Boolean) value);
        }
    }

    /**
     * Every flag mode treats false as constrained. For example, a battery-not-low state of false
     * yields true, which reports not met.
     */
    public final boolean isFlagConstrained(Boolean braveEnabled) {
        switch (this.mode) {
            case 0:
                return !braveEnabled.booleanValue();
            case 1:
                return !braveEnabled.booleanValue();
            default:
                return !braveEnabled.booleanValue();
        }
    }

    public final boolean isNetworkConstrained(NetworkState state) {
        boolean result = false;
        switch (this.mode) {
            case 2:
                // From API 26 a network must be both connected and validated. Earlier, connection
                // alone is checked. For example, connected but unvalidated is constrained on API
                // 26 and met on API 25.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (!state.connected || !state.validated) {
                        result = true;
                    }
                    return result;
                }
                if (!state.connected) {
                    result = true;
                }
                return result;
            default:
                // Reached for mode 3, which needs a connected unmetered network. A connected but
                // metered network is therefore constrained.
                if (!state.connected || state.metered) {
                    result = true;
                }
                return result;
        }
    }
}
