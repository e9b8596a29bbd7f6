package services;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Marks the component that lives as long as an activity across configuration changes.
 */
public interface ServiceComponent extends ActivityRetainedComponent {
}
