/*
 * Holds the suspended state of PhotoTextProcessor.decodeFile; on resume it stores the result, sets
 * the sign bit of state, and calls decodeFile again with null and this object.
 */
package app.photo.text;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
  public final PhotoTextProcessor owner;
  public Object result;
  public int state;

  public LoadContinuation(
      PhotoTextProcessor owner,
      Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }


  @Override
  public final Object invokeSuspend(Object arg) {
    this.result = arg;
    this.state |= Integer.MIN_VALUE;
    return owner.decodeFile(null, this);
  }

}
