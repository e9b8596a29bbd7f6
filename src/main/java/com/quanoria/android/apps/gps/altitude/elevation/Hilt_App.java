/*
 * The component manager is created with the application but calls its supplier only when a
 * component is first requested, at the latest during onCreate's injection. Later
 * generatedComponent calls return that same component.
 */
package com.quanoria.android.apps.gps.altitude.elevation;

import android.app.Application;


import appcontext.AppContextHolder;
import app.di.SingletonComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import singletons.SingletonInjector;

/**
 * Base of App in place of Hilt's generated one: it builds the singleton component of app.di from
 * the application context and injects App's fields before App.onCreate runs.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponent(new AppContextHolder(Hilt_App.this));
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes first, so App.onCreate sees its fields set once its super call returns.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        // The flag makes repeat calls do nothing, so fields are injected only once. The component
        // must implement SingletonInjector, or the cast throws.
        if (!this.injected) {
            this.injected = true;
            ((SingletonInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
        }
    }
}
