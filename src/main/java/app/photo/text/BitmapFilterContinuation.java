/*
 * Holds the suspended state of PhotoTextProcessor.drawText; on resume it stores the result, sets
 * the sign bit of state keeping lower bits (1 becomes Integer.MIN_VALUE + 1), and calls drawText
 * again with this object.
 */
package app.photo.text;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapFilterContinuation extends ContinuationImpl {
  public final PhotoTextProcessor owner;

  public Object result;
  public int state;

  public BitmapFilterContinuation(
      PhotoTextProcessor owner,
      Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object arg) {
    this.result = arg;
    this.state |= Integer.MIN_VALUE;
    return owner.drawText(null, null, null, this);
  }

}
