/*
 * Holds the state of a suspended DrawableResources.fetchAltitude call. This covers the manager and
 * request fields kept across suspension, the last value it was resumed with, and its state label.
 * On resume it calls fetchAltitude again with this frame. It passes the suspended marker straight
 * up, and otherwise wraps the value in a Result.
 */
package app.geo;

import app.slice.DrawableResources;
import app.address.LatLng2;
import app.network.LocationSource;

import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AltitudeContinuation extends ContinuationImpl {

  public LatLng2 manager;
  public LocationSource request;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // The top bit of label tells fetchAltitude that this is a resumed call that should reuse this
    // frame.
    label |= Integer.MIN_VALUE;
    Object pairOfListsOfLocationsAndDataRows = DrawableResources.fetchAltitude(null, this);
    if (pairOfListsOfLocationsAndDataRows == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return pairOfListsOfLocationsAndDataRows;
    }
    // A finished value is returned inside Result so the caller can tell success from failure.
    return new Result(pairOfListsOfLocationsAndDataRows);
  }

  protected AltitudeContinuation() {
    super(null);
  }
}
