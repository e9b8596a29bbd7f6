/*
 * Holds the state of a suspended DrawableResources.fetchLocationUpdate call. On resume it
 * re-enters that function with this frame and returns its value unwrapped.
 */
package app.geo;

import app.slice.DrawableResources;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return DrawableResources.fetchLocationUpdate(null, this);
  }

  protected ContinuationState() {
    super(null);
  }
}
