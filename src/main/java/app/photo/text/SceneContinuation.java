/*
 * Holds the suspended state of PhotoTextProcessor.processPhoto, with a scene and draw parameters
 * beside it. On resume the argument goes into input rather than result, the sign bit of state is
 * set, and processPhoto is called again with this object.
 */
package app.photo.text;

import app.drawable.DrawParameters;
import app.drawable.DynamicItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SceneContinuation extends ContinuationImpl {
  public final PhotoTextProcessor owner;
  public Object input;
  public Object result;
  public int state;
  public DynamicItem sceneRef;
  public DrawParameters config;

  public SceneContinuation(
      PhotoTextProcessor owner,
      Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }


  @Override
  public final Object invokeSuspend(Object arg) {
    this.input = arg;
    this.state |= Integer.MIN_VALUE;
    return owner.processPhoto(null, this);
  }

}
