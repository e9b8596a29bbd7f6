/*
 * Builds an AppManager on each create() call. It asks every stored provider for its dependency,
 * casts each result to the type the constructor needs, and adds the main Handler and
 * BackgroundExecutor held statically by AppExecutors. All nine values are then passed in
 * constructor order. The casts, not the field names, decide which provider must supply which type.
 */
package app.util;

import android.app.Application;
import android.os.Handler;

import com.google.android.gms.internal.ads.mi1;

import core.AppManager;
import feature.ApiFeature;

public final class ComponentFactory implements Factory {

    public final Provider applicationProvider;
    public final Provider settingsProvider;
    public final Provider cacheProvider;
    public final Provider networkProvider;
    public final Provider loggerProvider;
    public final Provider threadProvider;
    public final Provider configProvider;

    public ComponentFactory(DependencyProvider applicationProvider, DependencyProvider settingsProvider, DependencyProvider cacheProvider, DependencyProvider networkProvider, DependencyProvider loggerProvider, DependencyProvider threadProvider, DependencyProvider configProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.networkProvider = networkProvider;
        this.loggerProvider = loggerProvider;
        this.threadProvider = threadProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final AppManager create() {
        Application application = (Application) this.applicationProvider.create();
        ReadyBannerState readyState = (ReadyBannerState) this.settingsProvider.create();
        Handler mainHandler = AppExecutors.mainHandler;
        // Both shared executors are read from AppExecutors on every create() and passed through
        // mi1.Y before use; this factory keeps no copy of them.
        mi1.Y(mainHandler);
        BackgroundExecutor backgroundExecutor = AppExecutors.backgroundExecutor;
        mi1.Y(backgroundExecutor);
        RemoteConfigChangeListener listener = (RemoteConfigChangeListener) this.cacheProvider.create();
        CrashlyticsObserver observer = (CrashlyticsObserver) this.networkProvider.create();
        // loggerProvider and threadProvider are cast to concrete factory classes and called
        // directly. They must therefore hold a NoAdStateFactory and a ConfigFactory, or a
        // ClassCastException is thrown here.
        NoAdState noAdState = ((NoAdStateFactory) this.loggerProvider).create();
        ApiFeature feature = ((ConfigFactory) this.threadProvider).create();
        CoroutineJob job = (CoroutineJob) this.configProvider.create();

        return new AppManager(application, readyState, mainHandler, backgroundExecutor, listener, observer, noAdState, feature, job);
    }
}
