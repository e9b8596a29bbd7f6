/*
 * Builds an ActivityRetainedComponent from the singleton component once a SavedStateHandleHolder
 * has been handed over; build() refuses to run without it.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the retained component of one activity; Hilt's ActivityRetainedComponentManager asks the
 * singleton component for it.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponent singletonComponent;
    /**
     * Stays null until savedStateHandleHolder() is called.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // A null holder fails here with NullPointerException.
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // Without a prior savedStateHandleHolder() call this throws IllegalStateException.
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponent(this.singletonComponent);
    }
}
