package entrypoints;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Lets Hilt's activity-component manager get the builder of an activity's component from the
 * retained component.
 */
public interface ViewModelInjector extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
