package app.lorvitia;

import common.CommonUtils;

import core.Kotlin;

import functions.TwoArgFunction;

import continuations.ContinuationHandle;

import lambdas.SuspendingLambda;

/**
 * Coroutine body that runs manager.syncSettings once per invocation and completes with
 * Kotlin.INSTANCE
 */
public final class FlushSessionJob extends SuspendingLambda implements TwoArgFunction {
   public final LorviTiaManager manager;

   public FlushSessionJob(final LorviTiaManager manager, final ContinuationHandle continuation) {
      super(2, continuation);
      this.manager = manager;
   }

   @Override
   public final ContinuationHandle create(final Object value, final ContinuationHandle continuation) {
      return new FlushSessionJob(this.manager, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FlushSessionJob)this.create(scope, (ContinuationHandle)continuation)).invokeSuspend(Kotlin.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resumed result is rethrown before any settings work starts
      CommonUtils.throwOnFailure(result);
      this.manager.syncSettings();
      return Kotlin.INSTANCE;
   }
}
