/*
 * Constraint controller for work specs that require a METERED network. It is fed by the network
 * tracker shared through ConfigurableHolder. A state counts as met only when it is connected and,
 * from API 26, also metered.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import app.config.state.ConfigurableHolder;

import work.CompletedExceptionally;
import work.ContinuationHolder;

import tracking.NetworkState;

import specs.WorkSpec;

import settings.TrackingSettings;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG = ContinuationHolder.createTag("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TrackingSettings trackingSettings) {
        super(ConfigurableHolder.getInstance(context, trackingSettings).networkTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.state == CompletedExceptionally.METERED;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState networkState = (NetworkState) value;
        // Below API 26 only connectivity is checked, and a debug line is logged on every
        // evaluation.
        if (Build.VERSION.SDK_INT < 26) {
            ContinuationHolder.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !networkState.connected;
        }
        // For example, a connected unmetered network is constrained, while a connected metered one
        // is met.
        return !networkState.connected || !networkState.metered;
    }
}
