/*
 * Runs runDelayedSync for a LocationViewModel as a two-argument suspending function. invoke builds
 * a fresh instance through create and starts it. invokeSuspend is a resumable state machine, and
 * label records how far it has got.
 */
package app.compass;

import common.CommonUtils;

import functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambdas.SuspendingLambda;

/** Coroutine body that runs runDelayedSync for the view model once per launch. */
public final class DelayedSyncJob extends SuspendingLambda implements TwoArgFunction {
   public final LocationViewModel viewModel;
   /**
    * 0 means the first step has not run and 1 means runDelayedSync has been started. Any other
    * value makes invokeSuspend throw.
    */
   public int label;

   public DelayedSyncJob(final LocationViewModel viewModel, final Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      return new DelayedSyncJob(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call runs on a new instance, so one run's label never carries over into another.
      return ((DelayedSyncJob)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.label) {
         case 0:
            CommonUtils.throwOnFailure(result);
            // The label is set before the call, so a resume after a suspension lands in case 1
            // rather than starting the sync again.
            this.label = 1;
            if (DelayedSyncJobKt.runDelayedSync(this.viewModel, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            break;
         case 1:
            CommonUtils.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
