package app.di;

import activities.ActivityEntryPoint;

import android.app.Activity;

import caching.CachingProvider;
import caching.SentinelProvider;

import components.Component;

import entrypoints.FragmentInjector;

import injectors.ActivityInjector;

import providers.Provider;

/**
 * Activity-scoped component. It builds its providers once in the constructor and reuses them for
 * the activity's lifetime.
 */
public final class ActivityComponent implements ActivityEntryPoint, ActivityInjector, FragmentInjector, Component {
    public final Activity activity;
    public final ActivityRetainedComponent activityRetainedComponent;
    public Provider fragmentProvider;
    public final SingletonComponent singletonComponent;
    public final ActivityComponent self = this;
    public Provider viewModelProvider;

    public ActivityComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
        // Index 0 of the activity group returns the activity itself. Memoizing it keeps repeated
        // lookups from re-running the cast.
        SwitchingProvider activityProvider = new SwitchingProvider(this.singletonComponent, this, 0, 0);
        Provider provider = activityProvider;
        Object uninitialized = SentinelProvider.UNINITIALIZED;
        // Only wrap providers that do not cache their value already
        this.viewModelProvider = !(provider instanceof SentinelProvider) && !(provider instanceof CachingProvider) ? new SentinelProvider(activityProvider) : provider;
        // The LorviTiaHelper binding is cached, so fragments of one activity share a single
        // instance.
        this.fragmentProvider = CachingProvider.wrap(new SwitchingProvider(this.singletonComponent, this.self, 1, 0));
    }
}
