package injectors;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Marks the view-model component, whose map Hilt's view-model factory builds the view models
 * from.
 */
public interface FragmentBuilder extends ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
