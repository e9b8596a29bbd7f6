/*
 * Holds the state of a suspended ImageExporter.handleAction call. contract is the exporter it
 * re-enters on resume, and owner and file keep values across the suspension. The parent
 * continuation passed to the constructor receives the final result.
 */
package app.preview.export;

import java.io.File;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureContinuation extends ContinuationImpl {

  public final ImageExporter contract;
  public ImageExporter owner;
  public File file;
  public Object result;
  public int label;

  public CaptureContinuation(ImageExporter captureImageContract, Continuation continuation) {
    super(continuation);
    this.contract = captureImageContract;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The top bit of label signals that handleAction is being resumed with this existing frame.
    this.label |= Integer.MIN_VALUE;
    ImageExporter captureImageContract = this.contract;
    return captureImageContract.handleAction(null, this);
  }

}
