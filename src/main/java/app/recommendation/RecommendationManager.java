/*
 * Sets up the recommendation component. It opens the private preferences file
 * recommendation-lib-android twice, once as preference storage and once as a cache refresher. It
 * then starts a LifecycleCollector coroutine in the scope of the process lifecycle and, only in
 * debug mode, registers an app-start step with the lifecycle manager. AppLifecycleManager.instance
 * must be set before construction, since each of its three reads throws IllegalArgumentException
 * when it is null.
 */
package app.recommendation;

import android.content.SharedPreferences;
import app.appinfo.PreferenceStorage;
import photo.explorer.CacheRefresher;
import app.data.AppStartListener;
import app.launch.AppLifecycleManager;
import app.launch.CallIfNoMoreImportantActions;
import scopes.CoroutineScopes;
import common.Intrinsics;
import util.Coroutines;

public final class RecommendationManager implements RecommendationListener {
    public static RecommendationManager instance;

    /**
     * Set from the constructor argument; only when true is the app-start listener registered with
     * the lifecycle manager.
     */
    public final boolean debug;

    public final CacheRefresher localStore;

    public final PreferenceStorage prefs;

    /** The app-start step; held here because the lifecycle manager holds its listeners weakly. */
    public final AppStartListener appStartListener;

    public RecommendationManager(boolean z) {
        this.debug = z;
        AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;
        if (appLifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Mode 0 is Context.MODE_PRIVATE; the same file name is opened again below for the cache
        // refresher.
        SharedPreferences sharedPreferences = appLifecycleManager.context.getSharedPreferences("recommendation-lib-android", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = new PreferenceStorage(sharedPreferences);
        AppLifecycleManager appLifecycleManager2 = AppLifecycleManager.instance;
        if (appLifecycleManager2 == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        SharedPreferences sharedPreferences2 = appLifecycleManager2.context.getSharedPreferences("recommendation-lib-android", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        this.localStore = new CacheRefresher(sharedPreferences2);
        final AppStartListener appStartListener = this.appStartListener = new AppStartListener(1, this);
        AppLifecycleManager companion = AppLifecycleManager.instance;
        if (companion == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The collector receives both the lifecycle manager and this manager, and it is launched
        // in the scope built from the process lifecycle.
        Coroutines.launch(CoroutineScopes.scopeFor(companion.processLifecycle), null, 0, new LifecycleCollector(companion, this, null), 3);
        if (z) {
            // Registered only in debug mode, behind a CallIfNoMoreImportantActions condition built
            // from 0.2.
            companion.addAppStartListener(appStartListener, new CallIfNoMoreImportantActions(0.2d));
        }
    }
}
