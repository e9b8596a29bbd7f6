/*
 * Reads the app's identity once at construction: its label, version code and name, debuggable
 * flag, and a required APP_ID meta-data entry. It then registers itself for activity callbacks and
 * for the process lifecycle. Each created FragmentActivity is added to createdActivities, which
 * drops it again on destroy, and every ActivityCreatedListener is told about it. When the process
 * moves to the foreground, onStart launches an app-start Job only if no cancel flag, missing
 * activity, live earlier start or start blocker stops it. awaitAppStart joins that Job. App-start
 * listeners are stored with a priority from 0 to 1, weakly keyed and guarded by lock.
 */
package app.launch;

import common.w_2;
import common.y_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import app.dispatch.s_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Set;
import java.util.WeakHashMap;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.Job;


public final class AppLifecycleManager implements StartupHook, startup.LifecycleManager, Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public final Context context;
    public final String appId;
    public final String appName;
    public final long versionCode;
    public final String versionName;
    public final boolean debuggable;
    /**
     * Null until onStart launches an app start; while null, awaitAppStart returns immediately.
     */
    public Job appStartJob;
    /**
     * When true, the next onStart is skipped and the flag is cleared, so one set skips exactly one
     * start.
     */
    public boolean cancelNextStart;
    /**
     * Held weakly so it never keeps an activity alive; onStart reads it as the activity of the
     * previous app start.
     */
    public WeakReference currentActivity;
    public final LifecycleOwner processLifecycle;

    /**
     * Keys are weak, so a listener stays registered only while something else still references it
     * strongly.
     */
    public final WeakHashMap<AppStartListener, PriorityProvider> appStartListeners;
    public final Object lock;

    public final Set<ActivityCreatedListener> activityListeners;

    /**
     * Receives every created FragmentActivity and loses each one again when that activity is
     * destroyed.
     */
    public final OwnerTracker createdActivities;
    /**
     * Any owner in this set makes onStart refuse to launch an app start.
     */
    public final OwnerTracker startBlockers;

    public final OwnerTracker trackedOwners;
    public static AppLifecycleManager instance;

    public AppLifecycleManager(Application application) throws PackageManager.NameNotFoundException {
        Context applicationContext = application.getApplicationContext();
        w_2.f(applicationContext, "getApplicationContext(...)");

        this.context = applicationContext;
        int labelRes = context.getApplicationInfo().labelRes;
        // A labelRes of 0 means the label is not a string resource, so the non-localized label is
        // used instead.
        String label = labelRes != 0 ? context.getString(labelRes) : null;
        this.appName = label == null ? context.getApplicationInfo().nonLocalizedLabel.toString() : label;

        final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        w_2.f(packageInfo, "getPackageInfo(...)");

        // On API 28 and above the code goes through the helper, and below it reads the older int
        // versionCode field.
        this.versionCode = Build.VERSION.SDK_INT >= 28 ? l1.a_2.b(packageInfo) : packageInfo.versionCode;
        Context appContext = context;
        w_2.g(appContext, "<this>");
        String string = "com.quanoria.android.apps.lifecycle.manager.lib.android.APP_ID";

        String appIdValue = null;
        Object versionNameResult;
        try {
            // Looked up again inside try, so a failure here gives a null versionName instead of
            // aborting construction.
            final PackageInfo packageInfo2 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            w_2.f(packageInfo2, "getPackageInfo(...)");
            versionNameResult = packageInfo2.versionName;
        } catch (Throwable e) {
            versionNameResult = y_2.l(e);
        }
        // a failed lookup yields a failure value, which maps to null
        this.versionName = (String) (versionNameResult instanceof kotlin.Result.Failure ? null : versionNameResult);

        this.debuggable = (applicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        Object appIdResult;
        try {
            // A missing meta-data bundle makes this throw too; the catch turns that into a failure
            // value, which then leads to the exception below.
            appIdResult = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(string);
        } catch (Throwable e) {
            appIdResult = y_2.l(e);
        }

        appIdValue = (String) (appIdResult instanceof kotlin.Result.Failure ? null : appIdResult);

        // The manifest must declare the APP_ID meta-data string, or the manager cannot be
        // constructed at all.
        if (appIdValue == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.appId = appIdValue;

        this.processLifecycle = ProcessLifecycleOwner.get();

        this.appStartListeners = new WeakHashMap();
        this.lock = new Object();
        this.activityListeners = j0.f_2.k0();
        this.createdActivities = new OwnerTracker();
        this.startBlockers = new OwnerTracker();
        this.trackedOwners = new OwnerTracker();
        // Registration comes last so no callback can reach the collections before they are
        // created.
        application.registerActivityLifecycleCallbacks(this);

        // A LifecycleRegistry replays past events to a new observer, so if the process is already
        // started, onStart can run straight away.
        processLifecycle.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) { }

    @Override
    public void onActivityCreated(final Activity activity, Bundle bundle) {
        w_2.g(activity, "activity");
        Activity candidate = activity;
        FragmentActivity act = null;
        if (candidate instanceof FragmentActivity) {
            act = (FragmentActivity) candidate;
        }
        FragmentActivity created = act;
        if (created == null) {
            return;
        }

        // add returns false for an activity already held, so the tracker is attached as observer
        // only once per activity.
        if (this.createdActivities.owners.add(created)) {
            created.getLifecycle().addObserver(this.createdActivities);
        }
        for (ActivityCreatedListener listener : activityListeners) {
            listener.onActivityCreated(created);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        w_2.g(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        w_2.g(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        w_2.g(activity, "activity");
        w_2.g(bundle, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        w_2.g(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        w_2.g(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        w_2.g(activity, "activity");
    }

    /**
     * When join suspends, COROUTINE_SUSPENDED is passed up to the caller's coroutine machinery;
     * otherwise, including when no start job exists, Unit is returned.
     */
    public Object awaitAppStart(kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Job job = this.appStartJob;
        if (job != null) {
            Object result = job.join(continuation);
            if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return unit;
    }

    public final FragmentActivity findCurrentActivity() {
        return (FragmentActivity) dg.n_2.c0(getCreatedActivities());
    }

    /**
     * Builds a new list on each call, keeping only FragmentActivity entries, so callers can
     * iterate it while the tracked set changes.
     */
    public final ArrayList getCreatedActivities() {
        Iterable<Object> iterable = (Iterable<Object>) this.createdActivities.owners;
        final ArrayList destination = new ArrayList();
        for (final Object element : iterable) {
            if (element instanceof FragmentActivity) {
                destination.add(element);
            }
        }
        return destination;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Lifecycle.State state;
        // This check comes first, so the flag is used up even when there is no current activity.
        if (cancelNextStart) {
            this.cancelNextStart = false;
            String message = dg.i_2.Q0(
                    new Object[] { "Not calling app start - next app start canceled" },
                    " ", 62);
            Log.d("halo_lifecycle_lib", message);
            return;
        }
        FragmentActivity activity = findCurrentActivity();
        if (activity == null) {
            String message = dg.i_2.Q0(
                    new Object[] { "Not calling app start - no current activity" },
                    " ", 62);
            Log.d("halo_lifecycle_lib", message);
            return;
        }
        WeakReference weakReference = this.currentActivity;
        Lifecycle lifecycle = null;

        if (weakReference != null) {
            FragmentActivity previous = (FragmentActivity) weakReference.get();
            if (previous != null) {
                lifecycle = previous.getLifecycle();
            }
        }
        // the activity of an earlier app start is still alive
        boolean stillRunning = lifecycle != null && (state = lifecycle.getCurrentState()) != null && state.isAtLeast(Lifecycle.State.CREATED);

        // isAtLeast(CREATED) is false only for DESTROYED and INITIALIZED, so an earlier activity
        // that is stopped but not yet destroyed still blocks a new start.
        if (stillRunning) {
            Object oldValue = currentActivity;
            if (oldValue != null) {
                oldValue = currentActivity.get();
            }
            String message = dg.i_2.Q0(
                    new Object[] { "Not calling app start - old app start still running " + oldValue },
                    " ", 62);
            Log.d("halo_lifecycle_lib", message);
            return;
        }
        // Checked last, so the log message names the blocking owners only once every other
        // condition has passed.
        if (!startBlockers.owners.isEmpty()) {
            String message = dg.i_2.Q0(
                    new Object[] { "Not calling app start cause its cancelled by lifecycles - " + startBlockers.owners },
                    " ", 62);
            Log.d("halo_lifecycle_lib", message);
            return;
        }

        AppStartRunner appStartRunner = new AppStartRunner(this, activity);
        Job job = f0.d_2.S(ob.c0_2.q(activity), null, 0, appStartRunner, 3);
        // With invokeImmediately set, the handler runs at once if the job has already finished; it
        // is attached before the job is published in appStartJob.
        job.invokeOnCompletion(false, true, new s_2(25, this));
        this.appStartJob = job;
    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    /** Same as {@link #registerAppStartListener}. */
    public void addAppStartListener(AppStartListener onAppStartListener, PriorityProvider priority) {
        registerAppStartListener(onAppStartListener, priority);
    }

    /** Whether the app is built debuggable. */
    public boolean isDebuggable() {
        return debuggable;
    }

    public Set getTrackedOwners() {
        Iterable<Object> iterable = (Iterable<Object>) this.trackedOwners.owners;

        final ArrayList destination = new ArrayList();
        for (final Object element : iterable) {
            // nothing is collected, so the result is always empty
        }
        return dg.n_2.o0(destination);
    }

    public void registerAppStartListener(AppStartListener onAppStartListener, PriorityProvider priority) {
        w_2.g(onAppStartListener, "onAppStartListener");
        // The range is inclusive: 0.0 and 1.0 pass while 1.01 throws. NaN fails both comparisons
        // and is rejected as well.
        double doubleValue = Double.valueOf(priority.getPriority()).doubleValue();
        if (!(doubleValue >= 0.0d && doubleValue <= 1.0d)) {
            throw new IllegalArgumentException("Priority has to be between 0 and 1");
        }
        Object obj = this.lock;
        synchronized (obj) {
            // Registering the same listener again replaces its earlier priority rather than adding
            // a second entry.
            this.appStartListeners.put(onAppStartListener, priority);
        }
    }
}
