/*
 * Holds the state of a suspended DrawableResources.fetchAddresses call. When resumed, it records
 * the incoming value, marks the frame as re-entered through the top bit of label, and calls
 * fetchAddresses again. It returns the suspended marker unchanged or a finished value wrapped in
 * Result.
 */
package app.geo;

import app.slice.DrawableResources;

import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationLocation extends ContinuationImpl {

  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    Object pairOfListsOfLocationsAndDataRows = DrawableResources.fetchAddresses(null, this);
    if (pairOfListsOfLocationsAndDataRows == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return pairOfListsOfLocationsAndDataRows;
    }
    return new Result(pairOfListsOfLocationsAndDataRows);
  }

  protected ContinuationLocation() {
    super(null);
  }
}
