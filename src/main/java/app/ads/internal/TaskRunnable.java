/*
 * Runs one of many unrelated background jobs, selected by the integer type given at construction
 * and applied to the target object. Each case casts target to the class that job needs, so a type
 * and target that do not match throw ClassCastException when run. Types 0 to 18 and 20 have their
 * own cases; 19 and every other value fall through to the cache cleanup. Two private helpers hold
 * the longer loops for the pool and cache jobs, and a second constructor fixes the type for the
 * app set ID expiry job.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.cu;
import com.google.android.gms.internal.ads.mn;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.measurement.ka_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

import app.adsupport.AdLogger;
import app.adsupport.DeferredAction;
import app.adsupport.PendingRequest;
import app.appset.AppSetIdStore;
import app.cache.JournalCache;
import app.callbacks.DualCallback;
import app.common.NoValue;
import app.config.state.ConfigurableHolder;
import app.coroutine.ResumeTarget;
import app.dispatch.PreferenceStore;
import app.identity.IdProvider;
import app.init.StartupTask;
import app.inject.LazyValue;
import app.io.BufferedOutput;
import app.io.DiscardingSink;
import app.io.IoSupport;
import app.parcel2.AnalyticsComponent;
import app.parcel2.BackgroundTransition;
import app.parcel2.MeasurementFlags;
import app.parcel2.MeasurementService;
import app.parcel2.MultiHelper;
import app.parcel2.SchedulerTask;
import app.pool.ResourcePool;
import app.realtime.BackoffInfo;
import app.realtime.UpdateStream;
import app.render.MultiTask;
import app.results.PackResult;
import app.slice.PackCallback;
import app.slice.PackScanTask;
import app.slice.PackService;
import app.slice.PackState;
import app.slice.PackStorage;
import app.taskutil.NavigationUtils;
import app.tasks.Listener;
import app.tasks.ListenerHolder;
import app.tasks.PendingResult;
import app.tasks2.CallbackWrapper;
import app.tasks2.SideSheetTask;
import app.util.CompletionHandler;
import app.util.ErrorDetails;
import app.util.ResultCallback;
import app.util.ScheduledAction;
import app.util.WebViewMessaging;
import app.widget.ScrollHost;

public final class TaskRunnable implements Runnable {
  /**
   * Selects the case in run; it must agree with the runtime class of target.
   */
  public final int type;

  /**
   * Receives a case-specific cast on every run, so its class must match the type.
   */
  public final Object target;

  public TaskRunnable(int type, Object target) {
    super();
    this.type = type;
    this.target = target;
  }

  // Repeats cleanup until the pool reports nothing left (-1), waiting between rounds.
  private void runPoolCleanup() {
    while (true) {
      long a = ((ResourcePool) target).cleanup(System.nanoTime());
      if (a == -1L) {
        return;
      }
      // A zero result loops again at once without waiting; only a positive delay in nanoseconds
      // causes a wait.
      if (a > 0L) {
        // Splits nanoseconds into milliseconds plus a nanosecond remainder for wait(long, int);
        // for example 2,500,000 ns gives j = 2 ms and remainder = 500,000 ns.
        long j = a / 1000000L;
        long remainder = a - 1000000L * j;
        ResourcePool pool = (ResourcePool) target;
        // wait requires holding the pool's monitor, so the lock is taken on the same object being
        // waited on.
        synchronized (pool) {
          // An interrupt is swallowed and the loop simply runs cleanup again.
          try {
            ((ResourcePool) target).wait(j, (int) remainder);
          } catch (InterruptedException e) {
          }
        }
      }
    }
  }

  /**
   * Trims the cache and, when needed, rebuilds its journal, all while holding the cache's lock.
   */
  private void runCacheCleanup() {
    synchronized (((JournalCache) target)) {
      boolean z = ((JournalCache) target).initialized;
      // Non-short-circuit OR reads both flags; the job does nothing unless the cache is
      // initialized and not closed.
      if ((!z) | ((JournalCache) target).closed) {
        return;
      }
      // A trim failure only sets trimFailed; the journal rebuild check still runs afterwards.
      try {
        ((JournalCache) target).trimToSize();
      } catch (IOException e) {
        ((JournalCache) target).trimFailed = true;
      }
      // The redundant operation count is reset only after a rebuild succeeds. If the rebuild
      // fails, rebuildFailed is set and the journal writer is replaced by one over a
      // DiscardingSink, so later journal writes go to that sink.
      try {
        if (((JournalCache) target).journalRebuildRequired()) {
          ((JournalCache) target).rebuildJournal();
          ((JournalCache) target).redundantOpCount = 0;
        }
      } catch (IOException e2) {
        ((JournalCache) target).rebuildFailed = true;
        Logger logger = IoSupport.logger;
        ((JournalCache) target).journalWriter = new BufferedOutput(new DiscardingSink());
      }
    }
  }

  @Override
  public final void run() {
    switch (type) {
      // Reports failure code 1 to the notifier's listener when one is set; a RemoteException is
      // logged, not rethrown.
      case 0: {
        AdFailureNotifier notifier = (AdFailureNotifier) target;
        AdFailureCallback callback = notifier.listener;
        if (callback != null) {
          try {
            callback.onAdFailedToLoad(1);
          } catch (RemoteException remoteException) {
            AdLogger.logWarning("Could not notify onAdFailedToLoad event.", remoteException);
          }
        }
        return;
      }
      // Reports completion with an empty list; with no listener nothing happens.
      case 1: {
        InitializationNotifier notifier = (InitializationNotifier) target;
        mn listener = notifier.listener;
        if (listener != null) {
          try {
            listener.d3(Collections.emptyList());
          } catch (RemoteException e) {
            AdLogger.logWarning("Could not notify onComplete event.", e);
          }
        }
        return;
      }
      // A null target is skipped; otherwise D(1) is called and a RemoteException only logged.
      case 2: {
        cu cu = (cu) target;
        if (cu != null) {
          try {
            cu.D(1);
          } catch (RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
          }
        }
        return;
      }
      case 3: {
        StartupTask task = (StartupTask) target;
        task.start();
        return;
      }
      case 4: {
        PendingRequest request = (PendingRequest) target;
        Thread.currentThread();
        // getClass discards its value and only makes a null request throw before execute runs.
        request.getClass();
        request.execute();
        return;
      }
      case 5:
        ((DeferredAction) target).perform();
        return;
      // Clears the stored app set ID and its timestamp once the last-used time is older than the
      // fixed window.
      case 6: {
        AppSetIdStore store = (AppSetIdStore) target;
        long lastUsed = store.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
        // A missing timestamp stays -1 and never expires; for example lastUsed 1,000 gives an
        // expiry of 33,696,001,000 ms.
        long expiry = lastUsed == -1L ? -1L : lastUsed + 33696000000L;
        if (expiry != -1L && System.currentTimeMillis() > expiry) {
          Context context = store.context;
          // Each key is removed in its own commit; a failed commit is logged under AppSet and not
          // retried.
          if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
            String valueOf = String.valueOf(context.getPackageName());
            Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID generated for App ".concat(valueOf) : new String("Failed to clear app set ID generated for App "));
          }
          if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
            String valueOf2 = String.valueOf(context.getPackageName());
            Log.e("AppSet", valueOf2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(valueOf2) : new String("Failed to clear app set ID last used time for App "));
          }
        }
        return;
      }
      // Fails a pending web view request with code 4 when it times out.
      case 7: {
        WebViewMessaging webViewMessaging = (WebViewMessaging) target;
        ErrorDetails error = new ErrorDetails(4, "Web view timed out.");
        // getAndSet(null) takes the callback atomically, so it is delivered at most once even if
        // another path also claims it.
        ResultCallback andSet = (ResultCallback) webViewMessaging.pendingCallback.getAndSet(null);
        if (andSet != null) {
          andSet.deliver(error.toResult());
        }
        return;
      }
      case 8: {
        ScheduledAction action = (ScheduledAction) target;
        action.execute();
        return;
      }
      // Kind 0 resumes the receiver with NoValue.INSTANCE; any other kind completes the receiver
      // with false.
      case 9: {
        DualCallback callback = (DualCallback) target;
        switch (callback.kind) {
          case 0:
            ((ResumeTarget) callback.receiver).resume(NoValue.INSTANCE);
            break;
          default:
            ((CompletionHandler) callback.receiver).complete(false);
            break;
        }
        return;
      }
      // Records that the app went to the background: sets the background flag, marks the component
      // enabled, closes or updates the retry task, then logs the transition.
      case 10: {
        BackgroundTransition transition = (BackgroundTransition) target;
        MultiHelper helper = transition.owner;
        long j = transition.timestampMillis;
        ((AnalyticsComponent) helper.secondary).checkThread();
        ((AnalyticsComponent) helper.secondary).getLogger().verbose.log("Application going to the background");
        ((AnalyticsComponent) helper.secondary).getPreferences().backgroundFlag.set(true);
        AnalyticsComponent component = (AnalyticsComponent) helper.secondary;
        component.checkThread();
        component.enabled = true;
        // The retry task steps are skipped entirely when the config reports the service side.
        if (!((AnalyticsComponent) helper.secondary).getConfig().isServiceSide()) {
          // With CLOSE_SESSION_FIRST off, finish runs before update; with it on, update runs
          // before finish.
          if (!((AnalyticsComponent) helper.secondary).getConfig().isFlagEnabled(null, MeasurementFlags.CLOSE_SESSION_FIRST)) {
            ((AnalyticsComponent) helper.secondary).retryTask.finish(transition.elapsedMillis);
            ((AnalyticsComponent) helper.secondary).retryTask.update(transition.elapsedMillis, false, false);
          } else {
            ((AnalyticsComponent) helper.secondary).retryTask.update(transition.elapsedMillis, false, false);
            ((AnalyticsComponent) helper.secondary).retryTask.finish(transition.elapsedMillis);
          }
        }
        ((ja_2) ka_2.b.get()).getClass();
        // With SKIP_BACKGROUND_EVENT on, only a debug line is logged; otherwise event _ab is
        // logged with origin auto at timestamp j.
        if (((AnalyticsComponent) helper.secondary).getConfig().isFlagEnabled(null, MeasurementFlags.SKIP_BACKGROUND_EVENT)) {
          ((AnalyticsComponent) helper.secondary).getLogger().debug.logValue(Long.valueOf(j), "Application backgrounded at: timestamp_millis");
        } else {
          ((AnalyticsComponent) helper.secondary).getEventLogger().logEvent(j, new Bundle(), "auto", "_ab");
        }
        return;
      }
      // Warns when the app is not eligible to register triggers; otherwise starts a new thread
      // running a SchedulerTask with code 3.
      case 11: {
        MeasurementService service = (MeasurementService) target;
        MeasurementService.checkUtils(service.utils);
        if (!service.utils.isTriggerEligible()) {
          MeasurementService.checkLogger(service.logger);
          service.logger.warning.log("registerTrigger called but app not eligible");
        } else {
          MeasurementService.checkScheduler(service.scheduler);
          new Thread(new SchedulerTask(service.scheduler, 3)).start();
        }
        return;
      }
      case 12:
        // Checking and notifying under the holder's lock means a listener cleared by code holding
        // that lock is not notified afterwards.
        synchronized (((ListenerHolder) target).lock) {
          if (((ListenerHolder) target).listener != null) {
            ((Listener) ((ListenerHolder) target).listener).notifyListener();
          }
        }
        return;
      // Clears posted first so that schedule below can post the task again.
      case 13: {
        SideSheetTask sideSheetTask = (SideSheetTask) target;
        sideSheetTask.posted = false;
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sideSheetTask.behavior;
        ScrollHost scrollHost = bottomSheetBehavior.M;
        // While the scroll host keeps settling, the task reschedules itself with the same target
        // state; once settling ends, F is called only when L is 2.
        if (scrollHost == null || !scrollHost.continueSettling()) {
          BottomSheetBehavior bottomSheetBehavior2 = (BottomSheetBehavior) sideSheetTask.behavior;
          if (bottomSheetBehavior2.L == 2) {
            bottomSheetBehavior2.F(sideSheetTask.targetState);
          }
        } else {
          sideSheetTask.schedule(sideSheetTask.targetState);
        }
        return;
      }
      case 14: {
        // Clicks the view, then jumps its drawables straight to their current state so no
        // state-change animation plays.
        View iconView = ((TextInputLayout) target).c.g;
        iconView.performClick();
        iconView.jumpDrawablesToCurrentState();
        return;
      }
      // For each pack directory that can be listed, marks an outdated latest version as stale and
      // prepares every child entry.
      case 15: {
        PackStorage storage = (PackStorage) target;
        ArrayList directories = storage.listPackDirectories();
        int size = directories.size();
        int i = 0;
        while (i < size) {
          Object obj = directories.get(i);
          i++;
          File dir = (File) obj;
          File[] listFiles = dir.listFiles();
          // A null listing covers a path that is not a directory or cannot be read, and that entry
          // is skipped.
          if (listFiles != null) {
            PackStorage.prepareDirectory(dir);
            long d = PackStorage.latestVersion(dir);
            // If the current version is 5 and the newest is 4, the marker goes to dir/4/stale.tmp;
            // an existing marker is left as it is.
            if (storage.versionSource.current() != d) {
              File file2 = new File(new File(dir, String.valueOf(d)), "stale.tmp");
              try {
                file2.createNewFile();
              } catch (IOException e2) {
                PackStorage.logger.log(6, "Could not write staleness marker.", new Object[0]);
              }
            }
            for (File file3 : dir.listFiles()) {
              PackStorage.prepareDirectory(file3);
            }
          }
        }
        return;
      }
      // Collects the state of each installed pack, maps each pack name to a version read from its
      // files, and hands that map to the pack service for syncing.
      case 16: {
        PackScanTask scanTask = (PackScanTask) target;
        PackService packService = (PackService) ((LazyValue) scanTask.serviceProvider).get();
        PackStorage storage = scanTask.storage;
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        // An IOException ends the directory scan, but the states collected before it are kept and
        // still synced.
        try {
          Iterator it = storage.listPackDirectories().iterator();
          while (it.hasNext()) {
            File next = (File) it.next();
            PackState state = storage.readPackState(next.getName());
            if (state != null) {
              hashMap2.put(next.getName(), state);
            }
          }
        } catch (IOException e5) {
          int level = 6;
          Object[] objArr = {e5};
          PackStorage.logger.log(level, "Could not process directory while scanning installed packs: %s", objArr);
        }
        for (String str : (Set<String>) hashMap2.keySet()) {
          // The newest version number is cast to int to name a subdirectory; for pack a with
          // newest version 3 this reads the latest version inside packs/a/3.
          hashMap.put(str, PackStorage.latestVersion(new File(new File(storage.getPacksDirectory(), str), String.valueOf((int) PackStorage.latestVersion(new File(storage.getPacksDirectory(), str))))));
        }
        PackResult result = packService.syncPacks(hashMap);
        LazyValue executorProvider = (LazyValue) scanTask.executorProvider;
        // Both listeners run on the injected executor; success hands the storage to PackCallback
        // 0.
        result.addSuccessListener((Executor) executorProvider.get(), new PackCallback(0, storage));
        result.addFailureListener((Executor) executorProvider.get(), PreferenceStore.instanceB);
        return;
      }
      // Sets the flag only for the thread running this task, since ThreadLocal values are per
      // thread.
      case 17:
        ((ThreadLocal) ((ConfigurableHolder) target).fourthValue).set(Boolean.TRUE);
        return;
      // Connects the update stream only when allowed and outside the backoff window; during
      // backoff it retries later.
      case 18: {
        UpdateStream stream = (UpdateStream) target;
        if (stream.canConnect()) {
          BackoffInfo backoff = stream.metadata.getBackoff();
          stream.clock.getClass();
          if (new Date(System.currentTimeMillis()).before(backoff.backoffEnd)) {
            stream.retryLater();
          } else {
            IdProvider idProvider = (IdProvider) stream.idProvider;
            PendingResult idTask = idProvider.getId();
            PendingResult tokenTask = idProvider.getToken();
            // ID and token requests run concurrently; the connect continuation runs only after
            // both finish, and its completion is handled on the same executor.
            PendingResult combined = NavigationUtils.whenAll(idTask, tokenTask);
            MultiTask continuation = new MultiTask(11, stream, idTask, tokenTask);
            ScheduledExecutorService scheduledExecutorService = stream.executor;
            PendingResult connectTask = combined.continueWith(scheduledExecutorService, continuation);
            NavigationUtils.whenAll(connectTask).addCompleteListener(scheduledExecutorService, new CallbackWrapper(stream, 14, connectTask));
          }
        }
        return;
      }
      case 20:
        // Type 20 runs the pool cleanup loop until the pool returns -1.
        runPoolCleanup();
        return;
      default:
        // Type 19 and any value without its own case run the cache cleanup.
        runCacheCleanup();
        return;
    }
  }

  /**
   * Convenience constructor that always selects the app set ID expiry job, type 6.
   */
  public TaskRunnable(AppSetIdStore store) {
    this.type = 6;
    this.target = store;
  }
}
