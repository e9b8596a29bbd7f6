/*
 * Holds the state of a suspended CoroutineUtils.suspendUntilResumed call. On resume it records the
 * value, sets the re-entry bit and calls that function again.
 */
package app.geo;

import app.util.CoroutineUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConverterContinuation extends ContinuationImpl {

  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return CoroutineUtils.suspendUntilResumed(null, this);
  }

  protected ConverterContinuation() {
    super(null);
  }
}
