/*
 * Holds the activity's component manager, created lazily and only once, and a
 * SavedStateHandleHolder that exists only when the application is a component manager. Injection
 * runs from the context-available callback, which ComponentActivity's onCreate dispatches before
 * the rest of onCreate. onDestroy clears the holder. Hilt's factory wraps the default ViewModel
 * factory, so Hilt view models come from the activity's component and other view models come from
 * the default factory.
 */
package com.quanoria.android.apps.gps.altitude.elevation.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import injectors.ActivityInjector;

/**
 * Base of MainActivity in place of Hilt's generated one: the activity's component comes from
 * app.di through Hilt's ActivityComponentManager, and MainActivity's fields are injected as soon
 * as the activity has a context, before its onCreate body runs.
 */
public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_MainActivity() {
        super();
        // The listener is registered in the constructor, so it is in place before the activity's
        // first onCreate dispatches the context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder keeps the creation extras for the retained component's SavedStateHandle.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder gets the extras; a valid one keeps what it has.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when the application is not a component manager, because onCreate
        // then never sets it.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: volatile makes the unlocked read see a fully built manager, and
        // the lock keeps two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        // The flag stops a second context-available call from injecting the fields again.
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
