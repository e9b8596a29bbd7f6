/*
 * Holds the suspended state of PhotoTextProcessor.timeBlock, with a path, two SeekCancelHolder
 * references and a timestamp beside result and state. On resume it records the result, sets the
 * sign bit of state and re-enters timeBlock with this object.
 */
package app.photo.text;

import app.seek.SeekCancelHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PathContinuation extends ContinuationImpl {
  public final PhotoTextProcessor owner;
  public String path;
  public Object result;
  public int state;
  public SeekCancelHolder first;
  public SeekCancelHolder second;
  public long timestamp;

  public PathContinuation(final PhotoTextProcessor owner,
                   final Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object arg) {
    this.result = arg;
    this.state |= Integer.MIN_VALUE;
    return owner.timeBlock(null, null, this);
  }

}
