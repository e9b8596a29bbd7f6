/*
 * Constraint controller for work specs that require a NOT_ROAMING network. It is fed by the
 * network tracker shared through ConfigurableHolder. A state counts as met only when it is
 * connected and, from API 24, also not roaming.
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

public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = ContinuationHolder.createTag("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TrackingSettings trackingSettings) {
        super(ConfigurableHolder.getInstance(context, trackingSettings).networkTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.state == CompletedExceptionally.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState networkState = (NetworkState) value;
        // Below API 24 only connectivity is checked, and a debug line is logged on every
        // evaluation.
        if (Build.VERSION.SDK_INT < 24) {
            ContinuationHolder.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !networkState.connected;
        }
        // For example, a connected network that is roaming is constrained, while a connected
        // non-roaming one is met.
        return !networkState.connected || !networkState.notRoaming;
    }
}
