/*
 * Hands out a view model's coroutine scope. Work launched in it is cancelled when the model is
 * cleared, so it never outlives the model.
 */
package binding;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope of a view model, for state kept up to date while the model lives. */
public final class BindingLifecycleRegistry {
    private BindingLifecycleRegistry() {
    }

    /** The view model's scope; it is cancelled when the model is cleared. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
