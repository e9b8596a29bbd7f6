/*
 * Gives each view model a closeable scope tied to its lifecycle. The class keeps no state and
 * cannot be instantiated.
 */
package registry;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import concurrency.CloseableCoroutineScope;

/** Coroutine scopes of the view models. */
public final class BindingLifecycleRegistry {
    private BindingLifecycleRegistry() {
    }

    /** A scope over the view model's own context, so its work ends when the model is cleared. */
    public static CloseableCoroutineScope scopeOf(ViewModel viewModel) {
        // The new scope reuses the coroutine context of viewModelScope, job included, so clearing
        // the view model cancels the work started in it.
        return new CloseableCoroutineScope(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }
}
