/*
 * Coroutine body launched by SessionState.setup in the activity's scope. It launches the
 * reminder-check job from UserDataProviderKt for the same session in that activity scope, then
 * completes with Unit at once without waiting for that job. invoke copies it onto the given
 * continuation, and throwOnFailure rethrows a failed result first.
 */
package app.lorvitia;

import common.CommonUtils;

import kotlin.Unit;

import functions.TwoArgFunction;

import app.util.CoroutineScopes;

import kotlin.coroutines.Continuation;

import lambdas.SuspendingLambda;

import launchers.CoroutineLauncher;

public final class StartSessionJob extends SuspendingLambda implements TwoArgFunction {
   public final SessionState session;

   public StartSessionJob(final SessionState session, final Continuation continuation) {
      super(2, continuation);
      this.session = session;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      return new StartSessionJob(this.session, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((StartSessionJob)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CommonUtils.throwOnFailure(result);
      final SessionState session = this.session;
      CoroutineLauncher.launch(CoroutineScopes.getOrCreateScope(session.activity), null, 0, UserDataProviderKt.reminderCheckJob(session), 3);
      return Unit.INSTANCE;
   }
}
