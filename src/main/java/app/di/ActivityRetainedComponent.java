/*
 * Retained-scope component between the singleton component and activity components: it hands out
 * activity component builders and serves the retained lifecycle from one cached provider.
 */
package app.di;

import caching.CachingProvider;

import components.Component;

import entrypoints.ServiceInjector;
import entrypoints.ViewModelInjector;

import providers.Provider;

import services.ServiceComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class ActivityRetainedComponent implements ServiceComponent, ViewModelInjector, ServiceInjector, Component {
    public Provider repositoryProvider;
    public final ActivityRetainedComponent self = this;
    public final SingletonComponent singletonComponent;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DefaultProvider builds a new RetainedLifecycleImpl on every get, so the CachingProvider
        // wrapper is what gives every caller of getActivityRetainedLifecycle the same lifecycle.
        this.repositoryProvider = CachingProvider.wrap(new DefaultProvider());
    }

    @Override
    public final ActivityComponentBuilderImpl activityComponentBuilder() {
        // A new builder per call, parented on the singleton component and this retained component.
        return new ActivityComponentBuilderImpl(this.singletonComponent, this.self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.repositoryProvider.get();
    }
}
