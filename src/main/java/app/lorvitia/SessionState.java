/*
 * Ties one activity to the app-launch flow, and setup must be called once the activity exists.
 * setup registers this object as an app-start listener, handles the watch-dialog fragment result,
 * launches StartSessionJob in the activity's scope and, on destroy, launches ClearSessionEntry to
 * unregister. onAppStart returns a real action only when pendingUrl is set.
 */
package app.lorvitia;

import common.NullChecks;

import app.media.LocalStorage;

import app.watches.WearConnectivity;

import androidx.fragment.app.FragmentActivity;

import app.settings2.TaskRunner;

import app.launch.AppLifecycleManager;

import app.launch.AppStartListener;

import app.launch.DisplayingData;

import app.launch.NoAction;

import app.launch.StartupHook;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.lifecycle.LifecycleOwner;

import app.launch.CallIfNoMoreImportantActions;

import launchers.CoroutineLauncher;

import scopes.CoroutineScopes;

public final class SessionState implements AppStartListener {
   /**
    * Typed as StartupHook but cast to AppLifecycleManager in setup and in ClearSessionEntry, which
    * matches the constructor's parameter type.
    */
   public final StartupHook client;
   public final FragmentActivity activity;
   public final WearConnectivity storage;
   public final LocalStorage localStorage;
   /**
    * Read by onAppStart; null means there is nothing to display.
    */
   public String pendingUrl;

   public SessionState(final FragmentActivity activity, final WearConnectivity storage, final LocalStorage localStorage, final AppLifecycleManager client) {
      NullChecks.checkNotNullParameter(activity, "activity");
      NullChecks.checkNotNullParameter(localStorage, "localStorage");
      this.activity = activity;
      this.storage = storage;
      this.localStorage = localStorage;
      this.client = client;
   }

   /**
    * Registers this session for app start and starts the watch reminder check for the activity;
    * once the activity is destroyed the session is taken off the app-start listeners again
    */
   public final void setup() {
      final AppLifecycleManager manager = (AppLifecycleManager) this.client;
      manager.registerAppStartListener(this, new CallIfNoMoreImportantActions(0.5d));
      // A yes to the install reminder starts the install on that watch.
      this.activity.getSupportFragmentManager().setFragmentResultListener("ConfirmOpenOnWatchDialog", this.activity,
            (key, result) -> new app.dispatch.ActionDispatcher(16, this).invoke(result.getString("nodeId")));
      CoroutineLauncher.launch(CoroutineScopes.getOrCreateScope(this.activity), null, 0, new StartSessionJob(this, null), 3);
      this.activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
         @Override
         public void onDestroy(LifecycleOwner owner) {
            // This runs in the scope of manager.processLifecycle rather than the activity's scope.
            // It removes this session so later app starts no longer reach it.
            CoroutineLauncher.launch(CoroutineScopes.getOrCreateScope(manager.processLifecycle), null, 0, new ClearSessionEntry(SessionState.this, null), 3);
         }
      });
   }

   @Override
   public final Object onAppStart(final FragmentActivity screen, final Continuation continuation) {
      // A null pendingUrl gives NoAction; any non-null URL gives DisplayingData around a
      // TaskRunner for this session and that URL.
      final String url = this.pendingUrl;
      Object action;
      if (url == null) {
         action = NoAction.INSTANCE;
      } else {
         action = new DisplayingData(new TaskRunner(this, 7, url));
      }

      return action;
   }
}
