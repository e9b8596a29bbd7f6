package activities;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Marks an activity's component, from which the activity's default view-model factory is made.
 */
public interface ActivityEntryPoint extends ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint {
}
