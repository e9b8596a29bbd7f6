/*
 * Gives Java code the view model coroutine scope that the lifecycle-viewmodel Kotlin extension
 * provides, so the same view model always yields its one scope.
 */
package scopes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine scopes of view models.
 */
public final class BindingLifecycleRegistry {
    private BindingLifecycleRegistry() {
    }

    /** The view model's scope, cancelled when the view model is cleared. */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
