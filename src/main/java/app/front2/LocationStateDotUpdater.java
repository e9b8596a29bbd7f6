/*
 * Coroutine block that recolours the location-state button on the FrontFragment each time it runs.
 * It does not read the state it is given. It takes the current value of the view model's location
 * state instead. The value's ordinal picks a green, orange, yellow or red dot drawable.
 */
package app.front2;

import common.y_2;

import kotlin.Unit;

import app.location.reader.LocationReaderState;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment;

public final class LocationStateDotUpdater extends hg.i_2 implements ng.p_2 {
    public final FrontFragment fragment;

    public LocationStateDotUpdater(FrontFragment frontFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = frontFragment;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // A fresh copy is built for each emitted state and run straight through with Unit; the
        // state itself is not kept.
        LocationStateDotUpdater locationStateDotUpdater = (LocationStateDotUpdater) p((LocationReaderState) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        locationStateDotUpdater.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LocationStateDotUpdater(this.fragment, continuation);
    }

    @Override
    public final Object r(Object obj) {
        int drawableRes;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y_2.z(obj);
        int i = FrontFragment.DEFAULT_INDEX;
        FrontFragment frontFragment = fragment;
        // The colour follows the flow's value at run time, not the state passed to n.
        LocationReaderState locationState = (LocationReaderState) frontFragment.getViewModel().getLocationState().getValue();
        int ordinal = locationState.ordinal();
        if (ordinal == 0) {
            drawableRes = R.drawable.location_state_dot_green;
        } else if (ordinal == 1) {
            drawableRes = R.drawable.location_state_dot_orange;
        } else if (ordinal != 2) {
            drawableRes = R.drawable.location_state_dot_red;
        } else {
            drawableRes = R.drawable.location_state_dot_yellow;
        }
        frontFragment.getBind().locationStateButton.setImageResource(drawableRes);
        return Unit.INSTANCE;
    }
}
