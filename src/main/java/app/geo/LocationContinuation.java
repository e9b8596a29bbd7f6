/*
 * Holds the state of a suspended DrawableResources.fetchLocation call. It keeps the manager and
 * request across suspension along with the last resumed value and the state label. On resume it
 * calls fetchLocation again with this frame and returns either the suspended marker or the
 * location wrapped in Result.
 */
package app.geo;

import app.slice.DrawableResources;
import app.address.LatLng2;
import app.network.LocationSource;

import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
    public LatLng2 manager;
    public LocationSource request;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit of label marks this as a resumed call, so fetchLocation continues
        // from the saved state in this frame.
        label |= Integer.MIN_VALUE;
        Object location = DrawableResources.fetchLocation(null, this);
        if (location == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return location;
        }
        return new Result(location);
    }

    protected LocationContinuation() {
        super(null);
    }
}
