package injectors;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Marks a fragment's component, from which the fragment's default view-model factory is made.
 */
public interface FragmentHost extends FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint {
}
