/*
 * Coroutine body launched when a session's activity is destroyed; it removes the session from the
 * AppLifecycleManager's app-start listeners. invoke makes a fresh copy bound to the given
 * continuation and runs it with Unit. throwOnFailure rethrows a failed result before any work is
 * done.
 */
package app.lorvitia;

import common.CommonUtils;

import kotlin.Unit;

import functions.TwoArgFunction;

import app.launch.AppLifecycleManager;

import kotlin.coroutines.Continuation;

import lambdas.SuspendingLambda;

public final class ClearSessionEntry extends SuspendingLambda implements TwoArgFunction {
   public final SessionState session;

   public ClearSessionEntry(final SessionState session, final Continuation continuation) {
      super(2, continuation);
      this.session = session;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      return new ClearSessionEntry(this.session, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ClearSessionEntry)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CommonUtils.throwOnFailure(result);
      final SessionState session = this.session;
      AppLifecycleManager manager = (AppLifecycleManager)session.client;
      // The removal runs while holding manager.lock, so it cannot overlap other code that uses the
      // listener collection under that lock.
      synchronized (manager.lock) {
         manager.appStartListeners.remove(session);
      }
      return Unit.INSTANCE;
   }
}
