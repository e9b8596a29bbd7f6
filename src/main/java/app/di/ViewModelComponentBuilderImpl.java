/*
 * Collects the two values Hilt supplies for each view model, the saved state handle and the view
 * model lifecycle. Once both are present, it builds a ViewModelFactoryComponent from the singleton
 * and retained components. Each setter rejects null at once, and build() rejects a missing value.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view-model component that Hilt's view-model factory creates the front, map and saved
 * view models from.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Both fields stay null until their setters run, and the setters may be called in either
     * order.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public final ViewModelFactoryComponent build() {
        // A setter that was never called gives IllegalStateException here; the handle is checked
        // first, so it is reported when both are missing.
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelFactoryComponent(this.singletonComponent, this.activityRetainedComponent);
    }
}
