/*
 * When resumed, it stores the incoming result and calls requestWatchData again with a null first
 * argument and this frame. A suspension marker is passed up unchanged; any other outcome is
 * wrapped in an ImportResult.
 */
package app.lorvitia;

import core.ImportResult;

import kotlin.coroutines.Continuation;

import lambdas.ContinuationFrame;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation frame for LorviTiaManager.requestWatchData; keeps the resumed result and re-enters
 * that method with this frame
 */
public final class RetryContinuation extends ContinuationFrame {
   public int label;
   public Object result;
   public final LorviTiaManager manager;

   public RetryContinuation(final LorviTiaManager manager, final Continuation continuation) {
      super(continuation);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // This sets only the top bit and leaves the lower bits of label as they were.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.manager.requestWatchData(null, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ImportResult(outcome);
   }
}
