/*
 * Builds one ActivityComponent. The singleton and retained components come in through the
 * constructor and the activity through activity(). build() checks that the activity was given
 * before creating the component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one activity; Hilt's ActivityComponentManager asks the retained
 * component for it.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    /**
     * Stays null until activity() is called, and build() fails while it is.
     */
    public Activity activity;

    public ActivityComponentBuilderImpl(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityComponentBuilderImpl activity(Activity activity) {
        // A null activity fails here with NullPointerException rather than later in build().
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Throws IllegalStateException when activity() was never called.
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ActivityComponent(this.singletonComponent, this.activityRetainedComponent, this.activity);
    }
}
