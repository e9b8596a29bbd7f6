/*
 * Builds one FragmentComponent. The singleton, retained and activity components come in through
 * the constructor and the fragment through fragment(). build() checks that the fragment was given
 * before creating the component from all four.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one fragment; Hilt's FragmentComponentManager asks the host activity's
 * component for it.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityComponent activityComponent;
    /**
     * Stays null until fragment() is called, and build() fails while it is.
     */
    public Fragment fragment;

    public FragmentComponentBuilderImpl(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilderImpl fragment(Fragment fragment) {
        // A null fragment fails here with NullPointerException rather than later in build().
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // Throws IllegalStateException when fragment() was never called.
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new FragmentComponent(this.singletonComponent, this.activityRetainedComponent, this.activityComponent, this.fragment);
    }
}
