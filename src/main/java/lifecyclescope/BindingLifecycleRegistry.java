/*
 * Exposes the viewModelScope extension to Java; the scope runs until the view model is cleared.
 */
package lifecyclescope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine scopes tied to lifecycles.
 */
public final class BindingLifecycleRegistry {
    private BindingLifecycleRegistry() {
    }

    /** The scope of viewModel, cancelled when the view model is cleared. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
