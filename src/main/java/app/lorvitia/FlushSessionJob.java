/*
 * invoke builds a new instance with the same manager and the caller's continuation, then starts it
 * with Unit. create performs that copy step for coroutine builders and ignores its value argument.
 * A failed incoming result is rethrown by throwOnFailure before syncSettings runs.
 */
package app.lorvitia;

import common.CommonUtils;

import kotlin.Unit;

import functions.TwoArgFunction;

import kotlin.coroutines.Continuation;

import lambdas.SuspendingLambda;

/**
 * Coroutine body that runs manager.syncSettings once per invocation and completes with
 * Unit.INSTANCE
 */
public final class FlushSessionJob extends SuspendingLambda implements TwoArgFunction {
   public final LorviTiaManager manager;

   public FlushSessionJob(final LorviTiaManager manager, final Continuation continuation) {
      super(2, continuation);
      this.manager = manager;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      return new FlushSessionJob(this.manager, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FlushSessionJob)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CommonUtils.throwOnFailure(result);
      this.manager.syncSettings();
      return Unit.INSTANCE;
   }
}
